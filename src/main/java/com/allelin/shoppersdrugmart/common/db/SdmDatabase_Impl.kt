/*
 * Implements SdmDatabase on top of Room. createOpenHelper builds a RoomOpenHelper delegate that
 * creates the five entity tables plus room_master_table, drops them, checks each live table's
 * shape against an expected TableInfo, and passes lifecycle events on to mCallbacks.
 * createInvalidationTracker registers the same five table names so observers can follow writes,
 * and clearAllTables empties them in one transaction. Each DAO accessor builds its instance on
 * first call using double-checked locking on this, then caches it in a volatile field so later
 * calls skip the lock. The five table names recur in the create, drop, validate, tracker and clear
 * steps, and a change to the schema must reach all of them.
 */
package com.allelin.shoppersdrugmart.common.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.AnnouncementDao
import app.database.AnnouncementDaoImpl
import app.database.DismissedBannerDao
import app.database.DismissedBannerDaoImpl
import app.database.ElevatedSessionDao
import app.database.ElevatedSessionDaoImpl
import app.database.ExtendedSessionDao
import app.database.SecurityQuestionTokenDao
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("UNCHECKED_CAST", "DEPRECATION", "DEPRECATION_ERROR")
class SdmDatabase_Impl : SdmDatabase() {

    @JvmField
    @Volatile
    var sessionDao: ElevatedSessionDaoImpl? = null

    /**
     * Cache for securityQuestionDao(), filled on first call the same way as sessionDao.
     */
    @JvmField
    @Volatile
    var securityQuestionDao: ExtendedSessionDao? = null

    /**
     * Cache for dismissedContentfulDao(), filled on first call the same way as sessionDao.
     */
    @JvmField
    @Volatile
    var dismissedContentfulDao: SecurityQuestionTokenDao? = null

    /**
     * Cache for dismissedAnnouncementDao(), declared with the Impl type and returned as
     * AnnouncementDao.
     */
    @JvmField
    @Volatile
    var dismissedAnnouncementDao: AnnouncementDaoImpl? = null

    /**
     * Cache for announcementDao(), declared with the Impl type and returned as DismissedBannerDao.
     */
    @JvmField
    @Volatile
    var announcementDao: DismissedBannerDaoImpl? = null

    /**
     * Builds a callback object that creates, drops and checks the schema, then passes it to
     * config.sqliteOpenHelperFactory to obtain the helper that is returned.
     */
    public override fun createOpenHelper(config: androidx.room.DatabaseConfiguration): androidx.sqlite.db.SupportSQLiteOpenHelper {
        // The first of the two hash strings passed at the end of this call is the same string that
        // createAllTables writes into room_master_table, so the two must always change together.
        val _openCallback: RoomOpenHelper = RoomOpenHelper(config,
            object : RoomOpenHelper.Delegate(14) {
                // Every statement uses IF NOT EXISTS, so running this on a file that already holds
                // a table leaves that table and its rows untouched. Both dismissed-content tables
                // key on the pair componentId and title, so inserting the same pair twice collides
                // on the key. The two session tables key on accessToken alone and let every other
                // column hold null.
                public override fun createAllTables(_db: SupportSQLiteDatabase) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `DismissedContentfulAnnouncement` (`componentId` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`componentId`, `title`))")
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `DismissedContentfulBanner` (`componentId` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`componentId`, `title`))")
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `ElevatedSession` (`accessToken` TEXT NOT NULL, `idToken` TEXT, `pcid` TEXT, `email` TEXT, PRIMARY KEY(`accessToken`))")
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `ExtendedSession` (`accessToken` TEXT NOT NULL, `refreshToken` TEXT, `pcid` TEXT, `email` TEXT, `idToken` TEXT, PRIMARY KEY(`accessToken`))")
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `SecurityQuestionToken` (`securityQuestionToken` TEXT NOT NULL, PRIMARY KEY(`securityQuestionToken`))")
                    // INSERT OR REPLACE keeps room_master_table at a single row with id 42. A
                    // later run overwrites the stored hash instead of failing on the duplicate
                    // key.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b190e70a8dc046bdac12de072bf4fa9')")
                }

                // Drops only the five entity tables; room_master_table is left in place. IF EXISTS
                // lets this run on a database that lacks some of the tables. Each registered
                // callback is then told of the destructive migration.
                public override fun dropAllTables(_db: SupportSQLiteDatabase) {
                    _db.execSQL("DROP TABLE IF EXISTS `DismissedContentfulAnnouncement`")
                    _db.execSQL("DROP TABLE IF EXISTS `DismissedContentfulBanner`")
                    _db.execSQL("DROP TABLE IF EXISTS `ElevatedSession`")
                    _db.execSQL("DROP TABLE IF EXISTS `ExtendedSession`")
                    _db.execSQL("DROP TABLE IF EXISTS `SecurityQuestionToken`")
                    val _callbacks = this@SdmDatabase_Impl.mCallbacks as List<RoomDatabase.Callback>?
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback in _callbacks) {
                            _callback.onDestructiveMigration(_db)
                        }
                    }
                }

                // Passes the database to each registered callback; a null mCallbacks list skips the
                // loop.
                public override fun onCreate(_db: SupportSQLiteDatabase) {
                    val _callbacks = this@SdmDatabase_Impl.mCallbacks as List<RoomDatabase.Callback>?
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback in _callbacks) {
                            _callback.onCreate(_db)
                        }
                    }
                }

                // Field mDatabase is assigned before internalInitInvalidationTracker runs and before any callback is invoked, so both
                // see the opened database. Callbacks receive it in list order, and a null mCallbacks skips
                // them.
                public override fun onOpen(_db: SupportSQLiteDatabase) {
                    this@SdmDatabase_Impl.mDatabase = _db
                    this@SdmDatabase_Impl.internalInitInvalidationTracker(_db)
                    val _callbacks = this@SdmDatabase_Impl.mCallbacks as List<RoomDatabase.Callback>?
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback in _callbacks) {
                            _callback.onOpen(_db)
                        }
                    }
                }

                // Before any migration step runs, Room's utility removes full-text-search sync
                // triggers from the database.
                public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
                    androidx.room.util.dropFtsSyncTriggers(_db)
                }

                // Checks the tables one by one and returns a failure at the first mismatch, so
                // later tables go unchecked once one differs. Only after all five match does it
                // return true with a null message. Comparison goes through TableInfo.equals, so
                // columns, foreign keys and indices all have to agree with the expected
                // definition.
                public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val _columnsDismissedContentfulAnnouncement: MutableMap<String, androidx.room.util.TableInfo.Column> = HashMap<String,
                            androidx.room.util.TableInfo.Column>(2)
                    // In each column entry, the fourth argument tracks the column's place in the
                    // primary key: componentId 1, title 2, and 0 for columns outside the key. The
                    // third argument is true exactly where the CREATE statement says NOT NULL.
                    _columnsDismissedContentfulAnnouncement.put("componentId",
                        androidx.room.util.TableInfo.Column("componentId", "TEXT", true, 1, null, 1))
                    _columnsDismissedContentfulAnnouncement.put("title",
                        androidx.room.util.TableInfo.Column("title", "TEXT", true, 2, null, 1))
                    // The expected table declares no foreign keys and no indices, so both sets
                    // start empty.
                    val _foreignKeysDismissedContentfulAnnouncement: HashSet<Nothing> = HashSet(0)
                    val _indicesDismissedContentfulAnnouncement: HashSet<Nothing> = HashSet(0)
                    val _infoDismissedContentfulAnnouncement: androidx.room.util.TableInfo = androidx.room.util.TableInfo("DismissedContentfulAnnouncement",
                        _columnsDismissedContentfulAnnouncement, _foreignKeysDismissedContentfulAnnouncement,
                        _indicesDismissedContentfulAnnouncement)
                    // TableInfo.read describes the table as it exists in the opened file, which is
                    // what the expected definition is compared against.
                    val _existingDismissedContentfulAnnouncement: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(_db, "DismissedContentfulAnnouncement")
                    // The failure message joins the table name and its model class, then puts the
                    // Expected and Found descriptions on separate lines so a log shows both shapes
                    // one after the other.
                    if (!_infoDismissedContentfulAnnouncement.equals(_existingDismissedContentfulAnnouncement)) {
                        return RoomOpenHelper.ValidationResult(false,
                            ("DismissedContentfulAnnouncement(com.allelin.shoppersdrugmart.common.db.model.DismissedContentfulAnnouncement).\n"
                                    + " Expected:\n" + _infoDismissedContentfulAnnouncement + "\n" +
                                    " Found:\n" + _existingDismissedContentfulAnnouncement))
                    }
                    // Same check for the banner table, which has the same two-column composite key
                    // as the announcement table: componentId at position 1 and title at position
                    // 2, both not null.
                    val _columnsDismissedContentfulBanner: MutableMap<String, androidx.room.util.TableInfo.Column> = HashMap<String,
                            androidx.room.util.TableInfo.Column>(2)
                    _columnsDismissedContentfulBanner.put("componentId",
                        androidx.room.util.TableInfo.Column("componentId", "TEXT", true, 1, null, 1))
                    _columnsDismissedContentfulBanner.put("title",
                        androidx.room.util.TableInfo.Column("title", "TEXT", true, 2, null, 1))
                    val _foreignKeysDismissedContentfulBanner: HashSet<Nothing> = HashSet(0)
                    val _indicesDismissedContentfulBanner: HashSet<Nothing> = HashSet(0)
                    val _infoDismissedContentfulBanner: androidx.room.util.TableInfo = androidx.room.util.TableInfo("DismissedContentfulBanner",
                        _columnsDismissedContentfulBanner, _foreignKeysDismissedContentfulBanner,
                        _indicesDismissedContentfulBanner)
                    val _existingDismissedContentfulBanner: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(_db, "DismissedContentfulBanner")
                    if (!_infoDismissedContentfulBanner.equals(_existingDismissedContentfulBanner)) {
                        return RoomOpenHelper.ValidationResult(false,
                            ("DismissedContentfulBanner(com.allelin.shoppersdrugmart.common.db.model.DismissedContentfulBanner).\n"
                                    + " Expected:\n" + _infoDismissedContentfulBanner + "\n" + " Found:\n" +
                                    _existingDismissedContentfulBanner))
                    }
                    // For ElevatedSession, accessToken is the only key column (position 1, not
                    // null). idToken, pcid and email are nullable and sit outside the key
                    // (position 0).
                    val _columnsElevatedSession: MutableMap<String, androidx.room.util.TableInfo.Column> = HashMap<String, androidx.room.util.TableInfo.Column>(4)
                    _columnsElevatedSession.put("accessToken",
                        androidx.room.util.TableInfo.Column("accessToken", "TEXT", true, 1, null, 1))
                    _columnsElevatedSession.put("idToken",
                        androidx.room.util.TableInfo.Column("idToken", "TEXT", false, 0, null, 1))
                    _columnsElevatedSession.put("pcid",
                        androidx.room.util.TableInfo.Column("pcid", "TEXT", false, 0, null, 1))
                    _columnsElevatedSession.put("email",
                        androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1))
                    val _foreignKeysElevatedSession: HashSet<Nothing> = HashSet(0)
                    val _indicesElevatedSession: HashSet<Nothing> = HashSet(0)
                    val _infoElevatedSession: androidx.room.util.TableInfo = androidx.room.util.TableInfo("ElevatedSession", _columnsElevatedSession,
                        _foreignKeysElevatedSession, _indicesElevatedSession)
                    val _existingElevatedSession: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(_db, "ElevatedSession")
                    if (!_infoElevatedSession.equals(_existingElevatedSession)) {
                        return RoomOpenHelper.ValidationResult(false,
                            ("ElevatedSession(com.allelin.shoppersdrugmart.common.db.model.ElevatedSession).\n"
                                    + " Expected:\n" + _infoElevatedSession + "\n" + " Found:\n" +
                                    _existingElevatedSession))
                    }
                    // ExtendedSession has the same columns as ElevatedSession plus refreshToken,
                    // five in all. The HashMap's order is irrelevant because map equality matches
                    // columns by name.
                    val _columnsExtendedSession: MutableMap<String, androidx.room.util.TableInfo.Column> = HashMap<String,
                            androidx.room.util.TableInfo.Column>(5)
                    _columnsExtendedSession.put("accessToken",
                        androidx.room.util.TableInfo.Column("accessToken", "TEXT", true, 1, null, 1))
                    _columnsExtendedSession.put("refreshToken",
                        androidx.room.util.TableInfo.Column("refreshToken", "TEXT", false, 0, null, 1))
                    _columnsExtendedSession.put("pcid",
                        androidx.room.util.TableInfo.Column("pcid", "TEXT", false, 0, null, 1))
                    _columnsExtendedSession.put("email",
                        androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1))
                    _columnsExtendedSession.put("idToken",
                        androidx.room.util.TableInfo.Column("idToken", "TEXT", false, 0, null, 1))
                    val _foreignKeysExtendedSession: HashSet<Nothing> = HashSet(0)
                    val _indicesExtendedSession: HashSet<Nothing> = HashSet(0)
                    val _infoExtendedSession: androidx.room.util.TableInfo = androidx.room.util.TableInfo("ExtendedSession", _columnsExtendedSession,
                        _foreignKeysExtendedSession, _indicesExtendedSession)
                    val _existingExtendedSession: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(_db, "ExtendedSession")
                    if (!_infoExtendedSession.equals(_existingExtendedSession)) {
                        return RoomOpenHelper.ValidationResult(false,
                            ("ExtendedSession(com.allelin.shoppersdrugmart.common.db.model.ExtendedSession).\n"
                                    + " Expected:\n" + _infoExtendedSession + "\n" + " Found:\n" +
                                    _existingExtendedSession))
                    }
                    // SecurityQuestionToken has a single column, which is both its primary key and
                    // its only data.
                    val _columnsSecurityQuestionToken: MutableMap<String, androidx.room.util.TableInfo.Column> = HashMap<String, androidx.room.util.TableInfo.Column>(1)
                    _columnsSecurityQuestionToken.put("securityQuestionToken",
                        androidx.room.util.TableInfo.Column("securityQuestionToken", "TEXT", true, 1, null, 1))
                    val _foreignKeysSecurityQuestionToken: HashSet<Nothing> = HashSet(0)
                    val _indicesSecurityQuestionToken: HashSet<Nothing> = HashSet(0)
                    val _infoSecurityQuestionToken: androidx.room.util.TableInfo = androidx.room.util.TableInfo("SecurityQuestionToken", _columnsSecurityQuestionToken,
                        _foreignKeysSecurityQuestionToken, _indicesSecurityQuestionToken)
                    val _existingSecurityQuestionToken: androidx.room.util.TableInfo = androidx.room.util.TableInfo.read(_db, "SecurityQuestionToken")
                    if (!_infoSecurityQuestionToken.equals(_existingSecurityQuestionToken)) {
                        return RoomOpenHelper.ValidationResult(false,
                            ("SecurityQuestionToken(com.allelin.shoppersdrugmart.common.db.model.SecurityQuestionToken).\n"
                                    + " Expected:\n" + _infoSecurityQuestionToken + "\n" + " Found:\n" +
                                    _existingSecurityQuestionToken))
                    }
                    // Reached only when none of the five comparisons returned early.
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "5b190e70a8dc046bdac12de072bf4fa9", "f93ad9b4cee23dd40ff4092da69c5cf1")
        // Wraps the open callback together with the context and database name taken from config.
        val _sqliteConfig: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        // The !! throws if config carries no open-helper factory. The factory decides which
        // helper, and so which SQLite implementation, serves this database.
        val _helper: androidx.sqlite.db.SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
        return _helper
    }

    /**
     * Gives the tracker the five table names whose writes it should follow. The empty maps mean no
     * table has a shadow table and no view depends on a table. A new entity table needs a name
     * here as well as in the create, drop, validate and clear steps.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DismissedContentfulAnnouncement",
            "DismissedContentfulBanner", "ElevatedSession", "ExtendedSession", "SecurityQuestionToken")
    }

    /** Empties the five tables in one transaction. */
    public override fun clearAllTables() {
        // Reading writableDatabase may first open or create the file, which runs the open callback
        // above before any rows are deleted.
        val _db = openHelper.writableDatabase
        try {
            // If any DELETE throws, setTransactionSuccessful is skipped, so endTransaction in
            // finally rolls back the deletes already done and leaves every table as it was.
            beginTransaction()
            for (table in arrayOf("DismissedContentfulAnnouncement", "DismissedContentfulBanner", "ElevatedSession", "ExtendedSession", "SecurityQuestionToken")) {
                // DELETE removes rows but keeps the tables, and room_master_table is not in the
                // list, so the stored hash and the schema survive a clear.
                _db.execSQL("DELETE FROM `$table`")
            }
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    /**
     * No auto-migration spec is required, so the returned set is empty.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Each of the five DAO classes maps to an empty list, so none of them declares a type
     * converter that must be supplied.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(ElevatedSessionDao::class.java, emptyList())
        _typeConvertersMap.put(ExtendedSessionDao::class.java, emptyList())
        _typeConvertersMap.put(SecurityQuestionTokenDao::class.java, emptyList())
        _typeConvertersMap.put(AnnouncementDao::class.java, emptyList())
        _typeConvertersMap.put(DismissedBannerDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * No automatic migrations are defined, and the specs map passed in is not read.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * The first null test lets calls after the first return the cached instance without locking.
     * The second test, inside synchronized(this), covers two threads that both saw null: only the
     * one that enters first builds the instance, and the other returns it.
     */
    override fun sessionDao(): ElevatedSessionDao {
        if (sessionDao != null) {
            return sessionDao!!
        } else {
            synchronized(this) {
                if (sessionDao == null) {
                    sessionDao = ElevatedSessionDaoImpl(this)
                }
                return sessionDao!!
            }
        }
    }

    /**
     * Same lazy, locked pattern as sessionDao, building the instance from this database.
     */
    override fun securityQuestionDao(): ExtendedSessionDao {
        if (securityQuestionDao != null) {
            return securityQuestionDao!!
        } else {
            synchronized(this) {
                if (securityQuestionDao == null) {
                    securityQuestionDao = ExtendedSessionDao(this)
                }
                return securityQuestionDao!!
            }
        }
    }

    /**
     * Same lazy, locked pattern as sessionDao, building the instance from this database.
     */
    override fun dismissedContentfulDao(): SecurityQuestionTokenDao {
        if (dismissedContentfulDao != null) {
            return dismissedContentfulDao!!
        } else {
            synchronized(this) {
                if (dismissedContentfulDao == null) {
                    dismissedContentfulDao = SecurityQuestionTokenDao(this)
                }
                return dismissedContentfulDao!!
            }
        }
    }

    /**
     * Same lazy, locked pattern as sessionDao, but the instance is built with no arguments.
     */
    override fun dismissedAnnouncementDao(): AnnouncementDao {
        if (dismissedAnnouncementDao != null) {
            return dismissedAnnouncementDao!!
        } else {
            synchronized(this) {
                if (dismissedAnnouncementDao == null) {
                    dismissedAnnouncementDao = AnnouncementDaoImpl()
                }
                return dismissedAnnouncementDao!!
            }
        }
    }

    /**
     * Same lazy, locked pattern as sessionDao, building the instance from this database.
     */
    override fun announcementDao(): DismissedBannerDao {
        if (announcementDao != null) {
            return announcementDao!!
        } else {
            synchronized(this) {
                if (announcementDao == null) {
                    announcementDao = DismissedBannerDaoImpl(this)
                }
                return announcementDao!!
            }
        }
    }
}
