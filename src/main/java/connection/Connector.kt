package connection

/** The one class under the name DataCollection uses. */
typealias Connector = tracking.AttributionTracker
