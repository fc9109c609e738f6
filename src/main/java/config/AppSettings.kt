package config

/** The one class under the name DataCollection uses. */
typealias AppSettings = session.SessionManager
