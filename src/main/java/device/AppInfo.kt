package device

/** The one class under the name DataCollection uses. */
typealias AppInfo = prefs.PrefsStore
