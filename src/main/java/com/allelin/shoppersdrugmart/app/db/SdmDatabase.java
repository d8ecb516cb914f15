/*
 * Declares the database type as an abstract Room database exposing three accessors, one each for
 * the sync, page and cache DAOs.
 */
package com.allelin.shoppersdrugmart.app.db;

import androidx.room.RoomDatabase;

import com.app.data.local.db.dao.CacheDao;
import com.app.data.local.db.dao.PageDao;
import com.app.data.local.db.dao.SyncDao;

public abstract class SdmDatabase extends RoomDatabase {
    public abstract SyncDao getSyncDao();
    public abstract PageDao getPageDao();
    public abstract CacheDao getCacheDao();
}
