/*
 * Supplies the three DAO accessors of the database, each building its DAO on first use and
 * returning that same instance afterwards. A getter first reads its volatile field without a lock.
 * Only if the field is null does it lock on the database, check again and construct the DAO with
 * this database, so racing first calls still share one instance.
 */
package com.allelin.shoppersdrugmart.app.db;

import com.app.data.local.db.dao.CacheDao;
import com.app.data.local.db.dao.CacheDao_Impl;
import com.app.data.local.db.dao.PageDao;
import com.app.data.local.db.dao.PageDao_Impl;
import com.app.data.local.db.dao.SyncDao;
import com.app.data.local.db.dao.SyncDao_Impl;

public final class SdmDatabase_Impl extends SdmDatabase {
  public volatile SyncDao syncDao;

  public volatile PageDao pageDao;

  public volatile CacheDao cacheDao;

  @Override
  public SyncDao getSyncDao() {
    if (syncDao != null) {
      return syncDao;
    } else {
      synchronized(this) {
        if(syncDao == null) {
          syncDao = new SyncDao_Impl(this);
        }
        return syncDao;
      }
    }
  }

  @Override
  public PageDao getPageDao() {
    if (pageDao != null) {
      return pageDao;
    } else {
      synchronized(this) {
        if(pageDao == null) {
          pageDao = new PageDao_Impl(this);
        }
        return pageDao;
      }
    }
  }

  @Override
  public CacheDao getCacheDao() {
    if (cacheDao != null) {
      return cacheDao;
    } else {
      synchronized(this) {
        if(cacheDao == null) {
          cacheDao = new CacheDao_Impl(this);
        }
        return cacheDao;
      }
    }
  }
}
