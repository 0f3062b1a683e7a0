/*
 * Room database implementation backing two tables, FavItem and LastSeenItem. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops and validates the schema. It then hands
 * that helper to the configuration's open-helper factory. When the database opens, onOpen stores
 * it and starts the invalidation tracker that createInvalidationTracker sets up for both tables.
 * The two DAO accessors create their implementations lazily and cache them in volatile fields.
 * clearAllTables empties both tables in one transaction, then checkpoints and vacuums.
 */
package com.ixmevo.surf.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixmevo.surf.features.rootitems.LastSeenItemDaoImpl;

import app.httpcache.HttpCacheStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.rootitems.RootItemsDataSource;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Filled on first call to lastSeenDao(); volatile so the unlocked null check there sees a fully
   * built instance.
   */
  public volatile RootItemsDataSource rootItemsDao;

  /**
   * Filled on first call to favouriteDao(); volatile for the same unlocked read as rootItemsDao.
   */
  public volatile HttpCacheStore favItemDao;

  /**
   * A null configuration.context throws IllegalArgumentException, but only after the
   * RoomOpenHelper below has been built.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1. The first hash passed below must equal the one written into room_master_table in
    // createAllTables(), or the stored schema is treated as different.
    final RoomOpenHelper _openCallback =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          // IF NOT EXISTS lets these statements run against a file where some tables already exist
          // without failing.
          @Override
          public void createAllTables(SupportSQLiteDatabase _db) {

            // The key is the pair (contentType, contentId), so the same id may appear once per
            // type; a second row with the same pair conflicts.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `FavItem` (`contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`contentType`, `contentId`))");
            // Keyed by seenTimestamp alone, so two rows with the same timestamp conflict even when
            // their contentId or contentType differ.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `LastSeenItem` (`contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `seenTimestamp` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`seenTimestamp`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE keeps room_master_table at a single row under the fixed id,
            // overwriting the stored hash instead of adding a row.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d514ffaa375e78aadc38ae5db8e1770')");
          }

          // Drops both tables, then notifies callbacks; mCallbacks is null when none were
          // registered, hence the check.
          @Override
          public void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `FavItem`");
            _db.execSQL("DROP TABLE IF EXISTS `LastSeenItem`");
            // Each registered callback hears of the destructive migration and of the create.
            if (AppDatabase_Impl.this.mCallbacks != null) {
              final int _size = AppDatabase_Impl.this.mCallbacks.size();
              for (int _i = 0; _i < _size; _i ++) {
                AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
              }
            }
          }

          // Creates nothing itself; only forwards to each registered callback, in list order.
          @Override
          public void onCreate(SupportSQLiteDatabase _db) {

            if (AppDatabase_Impl.this.mCallbacks != null) {
              final int _size = AppDatabase_Impl.this.mCallbacks.size();
              for (int _i = 0; _i < _size; _i ++) {
                AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
              }
            }
          }

          // Stores the database before internalInitInvalidationTracker(_db) and before the callbacks in mCallbacks run, so they see it as
          // already set.
          @Override
          public void onOpen(SupportSQLiteDatabase _db) {
            AppDatabase_Impl.this.mDatabase = _db;
            AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (AppDatabase_Impl.this.mCallbacks != null) {
              final int _size = AppDatabase_Impl.this.mCallbacks.size();
              for (int _i = 0; _i < _size; _i ++) {
                AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
              }
            }
          }

          // Does nothing after a migration.
          @Override
          public void onPostMigrate(SupportSQLiteDatabase _db) {
          }

          // Removes Room's FTS sync triggers through DBUtil before any migration step runs.
          @Override
          public void onPreMigrate(SupportSQLiteDatabase _db) {
            DBUtil.dropFtsSyncTriggers(_db);
          }

          // Builds the expected shape of each table and compares it with the live one, FavItem
          // first. The first mismatch returns false with an Expected/Found message naming the
          // entity class, and LastSeenItem is then not checked.
          @Override
          public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            final HashMap<String, TableInfo.Column> _columnsFavItem = new HashMap<String, TableInfo.Column>(3);
            // The fourth argument is the column's position in the primary key, 0 meaning not in
            // it. Here contentType is 1 and contentId 2, matching PRIMARY KEY(contentType,
            // contentId).
            _columnsFavItem.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 2, null, 1));
            _columnsFavItem.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 1, null, 1));
            _columnsFavItem.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysFavItem = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesFavItem = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoFavItem = new TableInfo("FavItem", _columnsFavItem, _foreignKeysFavItem, _indicesFavItem);
            // Reads the table's real columns, foreign keys and indices. A column added, dropped,
            // retyped or moved within the key makes equals fail.
            final TableInfo _existingFavItem = TableInfo.read(_db, "FavItem");
            if (!_infoFavItem.equals(_existingFavItem)) {
              return new RoomOpenHelper.ValidationResult(false, "FavItem(com.ixmevo.surf.features.channels.FavItem).\n"
                      + " Expected:\n" + _infoFavItem + "\n"
                      + " Found:\n" + _existingFavItem);
            }
            final HashMap<String, TableInfo.Column> _columnsLastSeenItem = new HashMap<String, TableInfo.Column>(4);
            _columnsLastSeenItem.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 0, null, 1));
            _columnsLastSeenItem.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
            // seenTimestamp alone carries position 1, matching the single-column key in
            // createAllTables.
            _columnsLastSeenItem.put("seenTimestamp", new TableInfo.Column("seenTimestamp", "INTEGER", true, 1, null, 1));
            _columnsLastSeenItem.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysLastSeenItem = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesLastSeenItem = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoLastSeenItem = new TableInfo("LastSeenItem", _columnsLastSeenItem, _foreignKeysLastSeenItem, _indicesLastSeenItem);
            final TableInfo _existingLastSeenItem = TableInfo.read(_db, "LastSeenItem");
            if (!_infoLastSeenItem.equals(_existingLastSeenItem)) {
              return new RoomOpenHelper.ValidationResult(false, "LastSeenItem(com.ixmevo.surf.features.rootitems.LastSeenItem).\n"
                      + " Expected:\n" + _infoLastSeenItem + "\n"
                      + " Found:\n" + _existingLastSeenItem);
            }
            // Reached only when both tables matched.
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "7d514ffaa375e78aadc38ae5db8e1770", "e5719b09c983f7d518d0d6806322dbfb");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The builder ties the name from the configuration to the RoomOpenHelper callback, so opening
    // the helper drives the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No shadow tables or views exist here, so both maps are empty.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the tables created in createAllTables(), or changes to an unlisted table go
    // unreported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavItem","LastSeenItem");
  }

  /**
   * Double-checked lazy init: the unlocked read returns the cached DAO quickly. The second check
   * under the lock keeps two first callers from each creating a FavItemDaoImpl.
   */
  @Override
  public HttpCacheStore favouriteDao() {
    if (favItemDao != null) {
      return favItemDao;
    } else {
      synchronized(this) {
        if(favItemDao == null) {
          favItemDao = new FavItemDaoImpl(this);
        }
        return favItemDao;
      }
    }
  }

  @Override
  public RootItemsDataSource lastSeenDao() {
    // Same double-checked lazy init as favouriteDao().
    if (rootItemsDao != null) {
      return rootItemsDao;
    } else {
      synchronized(this) {
        if(rootItemsDao == null) {
          rootItemsDao = new LastSeenItemDaoImpl(this);
        }
        return rootItemsDao;
      }
    }
  }

  /**
   * Empties both tables in one transaction, so a failing DELETE rolls back and leaves both as they
   * were.
   */
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, since it does blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FavItem`");
      _db.execSQL("DELETE FROM `LastSeenItem`");
      // Without this mark, endTransaction rolls both deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, and the checkpoint and VACUUM after it run in that case
      // too.
      super.endTransaction();
      // A full checkpoint moves write-ahead-log contents into the main file; the cursor is closed
      // at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When a caller's outer transaction is still open
      // after endTransaction, it is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO type to the type converters it needs; both lists are empty.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HttpCacheStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RootItemsDataSource.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
