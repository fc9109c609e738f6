package com.ralvovex.herow.model.local.room;

import persistence.BaseDatabase;

import dao.ProfileDao;

/**
 * ProfileDatabase_Impl supplies the DAO and the Profile table schema.
 */
public abstract class ProfileDatabase extends BaseDatabase {
	public abstract ProfileDao getProfileDao();
}
