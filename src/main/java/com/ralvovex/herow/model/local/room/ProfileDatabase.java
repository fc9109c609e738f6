/*
 * Declares the Room database for profiles and exposes its one DAO.
 */
package com.ralvovex.herow.model.local.room;

import androidx.room.RoomDatabase;

import dao.ProfileDao;

public abstract class ProfileDatabase extends RoomDatabase {
	public abstract ProfileDao getProfileDao();
}
