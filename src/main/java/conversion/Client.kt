package conversion

/** The one class under the name DataCollection uses. */
typealias Client = crashreport.CrashReporter
