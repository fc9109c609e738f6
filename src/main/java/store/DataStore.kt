package store

/** The one class under the name DataCollection uses. */
typealias DataStore = storage.DataStorage
