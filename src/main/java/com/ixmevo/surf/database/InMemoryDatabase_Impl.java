/*
 * Room database implementation backing one table, HttpCache, keyed by url and request.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates that table
 * at schema version 1. It hands the helper to the configuration's open-helper factory. onOpen
 * stores the opened database and starts the invalidation tracker built in
 * createInvalidationTracker. inMemoryDao() lazily creates and caches the DAO, and clearAllTables
 * deletes every row, then checkpoints and vacuums.
 */
package com.ixmevo.surf.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.httpcache.HttpCacheDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class InMemoryDatabase_Impl extends InMemoryDatabase {
  /**
   * Filled on first call to inMemoryDao(); volatile so its unlocked null check sees a fully built
   * instance.
   */
  public volatile HttpCacheDao httpCacheDao;

  /**
   * A null configuration.context throws IllegalArgumentException, but only after the
   * RoomOpenHelper is built.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1. The first hash must equal the one inserted into room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(SupportSQLiteDatabase _db) {
            // Rows are keyed by the (url, request) pair, so the same url with different request
            // text gets separate rows, and repeating a pair conflicts.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `HttpCache` (`url` TEXT NOT NULL, `request` TEXT NOT NULL, `response` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`url`, `request`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE keeps a single row in room_master_table, overwriting the stored
            // hash.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06289e091ab79b1b402cce8408967123')");
          }

          // Drops the one table, then notifies each callback; mCallbacks is null when none were
          // registered.
          @Override
          public void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `HttpCache`");
            if (InMemoryDatabase_Impl.this.mCallbacks != null) {
              final int _size = InMemoryDatabase_Impl.this.mCallbacks.size();
              for (int _i = 0; _i < _size; _i ++) {
                InMemoryDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
              }
            }
          }

          // Creates nothing itself; only forwards to each registered callback.
          @Override
          public void onCreate(SupportSQLiteDatabase _db) {
            if (InMemoryDatabase_Impl.this.mCallbacks != null) {
              final int _size = InMemoryDatabase_Impl.this.mCallbacks.size();
              for (int _i = 0; _i < _size; _i ++) {
                InMemoryDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
              }
            }
          }

          // Stores the database before internalInitInvalidationTracker(_db) and before the callbacks run.
          @Override
          public void onOpen(SupportSQLiteDatabase _db) {
            InMemoryDatabase_Impl.this.mDatabase = _db;
            InMemoryDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (InMemoryDatabase_Impl.this.mCallbacks != null) {
              final int _size = InMemoryDatabase_Impl.this.mCallbacks.size();
              for (int _i = 0; _i < _size; _i ++) {
                InMemoryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
              }
            }
          }

          @Override
          public void onPostMigrate(SupportSQLiteDatabase _db) {
          }

          // Removes Room's FTS sync triggers through DBUtil before migrations run.
          @Override
          public void onPreMigrate(SupportSQLiteDatabase _db) {
            DBUtil.dropFtsSyncTriggers(_db);
          }

          // Compares the expected HttpCache shape with the table read from the database, returning
          // false with an Expected/Found message on any difference.
          @Override
          public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            final HashMap<String, TableInfo.Column> _columnsHttpCache = new HashMap<String, TableInfo.Column>(4);
            // url has key position 1 and request 2, matching PRIMARY KEY(url, request). response
            // and time carry 0, so they are not part of the key.
            _columnsHttpCache.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
            _columnsHttpCache.put("request", new TableInfo.Column("request", "TEXT", true, 2, null, 1));
            _columnsHttpCache.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, 1));
            _columnsHttpCache.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysHttpCache = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesHttpCache = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoHttpCache = new TableInfo("HttpCache", _columnsHttpCache, _foreignKeysHttpCache, _indicesHttpCache);
            final TableInfo _existingHttpCache = TableInfo.read(_db, "HttpCache");
            if (!_infoHttpCache.equals(_existingHttpCache)) {
              return new RoomOpenHelper.ValidationResult(false, "HttpCache(com.ixmevo.surf.database.HttpCache).\n"
                      + " Expected:\n" + _infoHttpCache + "\n"
                      + " Found:\n" + _existingHttpCache);
            }
            // Reached only when HttpCache matched.
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "06289e091ab79b1b402cce8408967123", "d533315082e658d4a492b8d5ad868c95");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only HttpCache is watched; a table created in createAllTables but left out here would not
    // notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HttpCache");
  }

  /**
   * Deletes every row in one transaction, then checkpoints and, outside any open transaction,
   * vacuums. Room rejects the call on the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HttpCache`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the DELETE throws, and the checkpoint and VACUUM after it still run in that
      // case.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skipped while a caller's outer transaction is still open, since VACUUM cannot run inside
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy init: the unlocked read returns the cached DAO. The recheck under the lock
   * keeps concurrent first calls from building two HttpCacheDaoImpl instances.
   */
  @Override
  public HttpCacheDao inMemoryDao() {
    if (httpCacheDao != null) {
      return httpCacheDao;
    } else {
      synchronized(this) {
        if(httpCacheDao == null) {
          httpCacheDao = new HttpCacheDaoImpl(this);
        }
        return httpCacheDao;
      }
    }
  }
}
