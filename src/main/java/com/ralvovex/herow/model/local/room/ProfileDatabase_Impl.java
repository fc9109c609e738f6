/*
 * Implements the profile database on Room, with a single Profile table and one shared DAO.
 * createOpenHelper wraps a schema delegate in a RoomOpenHelper and passes it to the helper factory
 * from the configuration. That delegate creates, validates and drops the Profile table, and it
 * forwards open and create events to any registered callbacks. createInvalidationTracker watches
 * the Profile table for changes. clearAllTables empties the table inside a transaction. No type
 * converters and no auto migrations are declared.
 */
package com.ralvovex.herow.model.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import util.ObjectUtils;

import android.content.Context;

import androidx.annotation.NonNull;

import dao.ProfileDao;
import dao.ProfileDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProfileDatabase_Impl extends ProfileDatabase {
	public volatile ProfileDaoImpl profileDao;

	@Override
	public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		// Maps each DAO class to the type converters it needs. ProfileDao needs none, so its list
		// is empty.
		HashMap hashMap = new HashMap();
		hashMap.put(ProfileDao.class, Collections.emptyList());
		return hashMap;
	}

	@Override
	public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// Schema version 1
		RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
			@Override
			public final void onOpen(SupportSQLiteDatabase db) {
				// The connection is stored and invalidation tracking is started before any
				// callback's onOpen runs.
				ProfileDatabase_Impl.this.mDatabase = db;
				ProfileDatabase_Impl.this.internalInitInvalidationTracker(db);
				List list = ProfileDatabase_Impl.this.mCallbacks;
				if (list != null) {
					int size = list.size();
					for (int i = 0; i < size; i++) {
						ProfileDatabase_Impl.this.mCallbacks.get(i)
								.onOpen(db);
					}
				}
			}

			@Override
			public final void dropAllTables(SupportSQLiteDatabase db) {
				// Only Profile is dropped here. room_master_table is left in place.
				db.execSQL("DROP TABLE IF EXISTS `Profile`");
				List list = ProfileDatabase_Impl.this.mCallbacks;
				if (list != null) {
					int size = list.size();
					for (int i = 0; i < size; i++) {
						// Registered callbacks have no work to do here
						ProfileDatabase_Impl.this.mCallbacks.get(i).getClass();
					}
				}
			}

			@Override
			public final void onPreMigrate(SupportSQLiteDatabase db) {
				List list = ProfileDatabase_Impl.this.mCallbacks;
				if (list != null) {
					int size = list.size();
					for (int i = 0; i < size; i++) {
						ProfileDatabase_Impl.this.mCallbacks.get(i).getClass();
					}
				}
			}

			@Override
			public final void onPostMigrate(SupportSQLiteDatabase db) {
				DBUtil.dropFtsSyncTriggers(db);
			}

			@Override
			public final void onCreate(SupportSQLiteDatabase db) {
				List list = ProfileDatabase_Impl.this.mCallbacks;
				if (list != null) {
					for (int i = 0; i < list.size(); i++) {
						// Unlike onOpen, this loop reads the list size again on every pass.
						ProfileDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
					}
				}
			}

			@Override
			public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
				HashMap columns = new HashMap(3);
				// The arguments are name, type, not-null, primary-key position, default value and
				// origin. The id column is primary-key column 1, and the other columns have
				// position 0, so they are not part of the key.
				columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
				columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
				columns.put("totalWin", new TableInfo.Column("totalWin", "INTEGER", true,
						0, null, 1));
				HashSet foreignKeys = new HashSet(0);
				HashSet indices = new HashSet(0);
				TableInfo expected = new TableInfo("Profile", columns, foreignKeys, indices);
				TableInfo found = TableInfo.read(db, "Profile");
				// Any difference in columns, foreign keys or indices produces an invalid result.
				// The message holds both the expected and the found description, and Room reports
				// it as a schema mismatch.
				if (!expected.equals(found)) {
					return new RoomOpenHelper.ValidationResult(false,
							"Profile(com.ralvovex.herow.model.local.room.Profile).\n Expected:\n" + expected
									+ "\n Found:\n" + found);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}

			@Override
			public final void createAllTables(SupportSQLiteDatabase db) {
				// Because of AUTOINCREMENT, SQLite never reuses a deleted row's id, even after
				// clearAllTables.
				db.execSQL(
						"CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `totalWin` INTEGER NOT NULL)");
				db.execSQL(
						"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// The fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row, no
				// matter how often this runs.
				db.execSQL(
						"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8003107689f465d369253d453414e700')");
			}
		}, "8003107689f465d369253d453414e700", "ff5c2506cce8190cd6e4b22c31b85204");
		Context context = configuration.context;
		ObjectUtils.checkNotNull("context", context);
		String name = configuration.name;
		SupportSQLiteOpenHelper.Configuration openHelperConfig = new SupportSQLiteOpenHelper.Configuration(context, name, callback, false, false);
		return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
	}

	@Override
	public final InvalidationTracker createInvalidationTracker() {
		HashMap shadowTablesMap = new HashMap(0);
		HashMap viewTables = new HashMap(0);
		// Profile is the only table watched, and there are no shadow or view tables.
		return new InvalidationTracker(this, shadowTablesMap, viewTables, "Profile");
	}

	@Override
	public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
		return Arrays.asList(new Migration[0]);
	}

	@Override
	public final ProfileDao getProfileDao() {
		ProfileDaoImpl profileDaoImpl;
		// Double-checked locking on the volatile field. Once the DAO exists, callers return here
		// without taking the lock.
		if (this.profileDao != null) {
			return this.profileDao;
		}
		synchronized (this) {
			// This second check, made under the lock, stops two racing threads from each building
			// their own DAO.
			if (this.profileDao == null) {
				this.profileDao = new ProfileDaoImpl(this);
			}
			profileDaoImpl = this.profileDao;
		}
		return profileDaoImpl;
	}

	@Override
	public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		return new HashSet();
	}

	@Override
	public final void clearAllTables() {
		// Room rejects this call on the main thread.
		super.assertNotMainThread();
		SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
		try {
			// If the DELETE throws, setTransactionSuccessful is skipped, so endTransaction in the
			// finally block rolls the transaction back.
			super.beginTransaction();
			db.execSQL("DELETE FROM `Profile`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
		}
	}
}
