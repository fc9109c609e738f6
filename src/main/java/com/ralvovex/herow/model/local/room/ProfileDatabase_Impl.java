package com.ralvovex.herow.model.local.room;

import persistence.DatabaseSettings;
import persistence.TableChangeTracker;
import persistence.TextInputHolder;

import migration.SchemaMigration;

import schema.TableSchema;

import sqlite.WritableDatabase;

import sqlitehelper.OpenHelper;

import sqlutil.MigrationUtils;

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
	public final Map<Class<?>, List<Class<?>>> getRequiredDaoConverters() {
		HashMap hashMap = new HashMap();
		hashMap.put(ProfileDao.class, Collections.emptyList());
		return hashMap;
	}

	@Override
	public final OpenHelper createOpenHelper(DatabaseSettings configuration) {
		// Schema version 1
		TextInputHolder callback = new TextInputHolder(configuration, new TextInputHolder.Callback(1) {
			@Override
			public final void onOpen(WritableDatabase db) {
				// The database and change tracker are set before user callbacks run, so a callback
				// can already query and observe tables.
				ProfileDatabase_Impl.this.database = db;
				ProfileDatabase_Impl.this.initTracker(db);
				List list = ProfileDatabase_Impl.this.callbacks;
				if (list != null) {
					int size = list.size();
					for (int i = 0; i < size; i++) {
						ProfileDatabase_Impl.this.callbacks.get(i)
								.onOpen(db);
					}
				}
			}

			@Override
			public final void dropAllTables(WritableDatabase db) {
				// Only Profile is dropped; room_master_table stays, so it is rewritten when tables
				// are created again.
				db.execute("DROP TABLE IF EXISTS `Profile`");
				List list = ProfileDatabase_Impl.this.callbacks;
				if (list != null) {
					int size = list.size();
					for (int i = 0; i < size; i++) {
						// Registered callbacks have no work to do here
						ProfileDatabase_Impl.this.callbacks.get(i).getClass();
					}
				}
			}

			@Override
			public final void onPreMigrate(WritableDatabase db) {
				List list = ProfileDatabase_Impl.this.callbacks;
				if (list != null) {
					int size = list.size();
					for (int i = 0; i < size; i++) {
						ProfileDatabase_Impl.this.callbacks.get(i).getClass();
					}
				}
			}

			@Override
			public final void onPostMigrate(WritableDatabase db) {
				MigrationUtils.cleanUp(db);
			}

			@Override
			public final void onDestructiveMigration() {
			}

			// These columns must agree with the CREATE TABLE in createAllTables. A mismatch
			// returns a failed result naming both schemas.
			@Override
			public final TextInputHolder.SchemaCheckResult validateSchema(WritableDatabase db) {
				HashMap columns = new HashMap(3);
				columns.put("id", new TableSchema.Field("id", "INTEGER", true, 1, null, 1));
				columns.put("name", new TableSchema.Field("name", "TEXT", true, 0, null, 1));
				columns.put("totalWin", new TableSchema.Field("totalWin", "INTEGER", true,
						0, null, 1));
				HashSet foreignKeys = new HashSet(0);
				HashSet indices = new HashSet(0);
				TableSchema expected = new TableSchema("Profile", columns, foreignKeys, indices);
				TableSchema found = TableSchema.read(db, "Profile");
				if (!expected.equals(found)) {
					return new TextInputHolder.SchemaCheckResult(
							"Profile(com.ralvovex.herow.model.local.room.Profile).\n Expected:\n" + expected
									+ "\n Found:\n" + found, false);
				}
				return new TextInputHolder.SchemaCheckResult(null, true);
			}

			@Override
			public final void createAllTables(WritableDatabase db) {
				// Changing this table needs a matching validateSchema edit and a version above 1.
				db.execute(
						"CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `totalWin` INTEGER NOT NULL)");
				db.execute(
						"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// The hash written here must stay equal to the first hash passed to the callback
				// below.
				db.execute(
						"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8003107689f465d369253d453414e700')");
			}
		}, "8003107689f465d369253d453414e700", "ff5c2506cce8190cd6e4b22c31b85204");
		Context context = configuration.context;
		ObjectUtils.checkNotNull("context", context);
		String name = configuration.name;
		OpenHelper.Config openHelperConfig = new OpenHelper.Config(context, name, callback, false);
		return configuration.helperFactory.create(openHelperConfig);
	}

	@Override
	public final TableChangeTracker createInvalidationTracker() {
		// Profile is the only table whose changes are reported. New tables must be listed here to
		// notify observers.
		HashMap shadowTablesMap = new HashMap(0);
		HashMap viewTables = new HashMap(0);
		return new TableChangeTracker(this, shadowTablesMap, viewTables, "Profile");
	}

	@Override
	public final List getAutoMigrations(@NonNull LinkedHashMap map) {
		// No automatic migrations are defined, so the list is always empty.
		return Arrays.asList(new SchemaMigration[0]);
	}

	@Override
	public final ProfileDao getProfileDao() {
		ProfileDaoImpl profileDaoImpl;
		// The volatile field lets this unlocked check see a fully built DAO. The locked re-check
		// keeps two threads from creating two instances.
		if (this.profileDao != null) {
			return this.profileDao;
		}
		synchronized (this) {
			if (this.profileDao == null) {
				this.profileDao = new ProfileDaoImpl(this);
			}
			profileDaoImpl = this.profileDao;
		}
		return profileDaoImpl;
	}

	@Override
	public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
		return new HashSet();
	}
}
