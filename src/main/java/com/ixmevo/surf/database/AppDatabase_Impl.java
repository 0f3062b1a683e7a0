package com.ixmevo.surf.database;

import android.content.Context;

import androidx.room.a_2;
import androidx.room.f_2;

import com.ixmevo.surf.features.rootitems.LastSeenItemDaoImpl;

import framework.FrameworkDatabase;

import app.httpcache.HttpCacheStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.rootitems.RootItemsDataSource;

import schema.SchemaUtils;
import schema.TableSchema;

import sqlite.OpenHelper;
import sqlite.SqlDatabase;

import tracker.TableChangeTracker;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile RootItemsDataSource rootItemsDao;

  public volatile HttpCacheStore favItemDao;

  @Override
  public OpenHelper f(a_2 configuration) {
    // Version 1. The first hash passed below must equal the one written into room_master_table in
    // a(), or the stored schema is treated as different.
    final f_2 _openCallback =
        new f_2(configuration, new f_2.a_2(1) {
          @Override
          public void a(SqlDatabase _db) {

            ((FrameworkDatabase)_db).delegate.execSQL("CREATE TABLE IF NOT EXISTS `FavItem` (`contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`contentType`, `contentId`))");
            ((FrameworkDatabase)_db).delegate.execSQL("CREATE TABLE IF NOT EXISTS `LastSeenItem` (`contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `seenTimestamp` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`seenTimestamp`))");
            ((FrameworkDatabase)_db).delegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            ((FrameworkDatabase)_db).delegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d514ffaa375e78aadc38ae5db8e1770')");
          }

          @Override
          public void b(SqlDatabase _db) {
            ((FrameworkDatabase)_db).delegate.execSQL("DROP TABLE IF EXISTS `FavItem`");
            ((FrameworkDatabase)_db).delegate.execSQL("DROP TABLE IF EXISTS `LastSeenItem`");
            // These loops only call getClass(), so a null entry in h throws NullPointerException.
            if (AppDatabase_Impl.this.h != null) {
              final int _size = AppDatabase_Impl.this.h.size();
              for (int _i = 0; _i < _size; _i ++) {
                AppDatabase_Impl.this.h.get(_i).getClass();
              }
            }
          }

          @Override
          public void c(SqlDatabase _db) {

            if (AppDatabase_Impl.this.h != null) {
              final int _size = AppDatabase_Impl.this.h.size();
              for (int _i = 0; _i < _size; _i ++) {
                AppDatabase_Impl.this.h.get(_i).getClass();
              }
            }
          }

          // Stores the database before i(_db) and before the callbacks in h run, so they see it as
          // already set.
          @Override
          public void d(SqlDatabase _db) {
            AppDatabase_Impl.this.a = _db;
            AppDatabase_Impl.this.i(_db);
            if (AppDatabase_Impl.this.h != null) {
              final int _size = AppDatabase_Impl.this.h.size();
              for (int _i = 0; _i < _size; _i ++) {
                AppDatabase_Impl.this.h.get(_i).a(_db);
              }
            }
          }

          @Override
          public void e(SqlDatabase _db) {
          }

          @Override
          public void f(SqlDatabase _db) {
            SchemaUtils.prepare(_db);
          }

          // Checks the tables on disk against the expected schema and stops at the first mismatch.
          @Override
          public f_2.b_2 g(SqlDatabase _db) {
            final HashMap<String, TableSchema.ColumnDef> _columnsFavItem = new HashMap<String, TableSchema.ColumnDef>(3);
            // The fourth argument is the column's position in the primary key, with 0 meaning not
            // in it. FavItem's key is (contentType, contentId), so contentType is 1 and contentId
            // is 2.
            _columnsFavItem.put("contentId", new TableSchema.ColumnDef("contentId", "TEXT", true, 2, null, 1));
            _columnsFavItem.put("contentType", new TableSchema.ColumnDef("contentType", "TEXT", true, 1, null, 1));
            _columnsFavItem.put("content", new TableSchema.ColumnDef("content", "TEXT", true, 0, null, 1));
            final HashSet<TableSchema.ForeignKeyDef> _foreignKeysFavItem = new HashSet<TableSchema.ForeignKeyDef>(0);
            final HashSet<TableSchema.IndexDef> _indicesFavItem = new HashSet<TableSchema.IndexDef>(0);
            final TableSchema _infoFavItem = new TableSchema("FavItem", _columnsFavItem, _foreignKeysFavItem, _indicesFavItem);
            final TableSchema _existingFavItem = TableSchema.readFrom(_db, "FavItem");
            // A missing table or any differing column makes this unequal. The message carries both
            // schemas.
            if (!_infoFavItem.equals(_existingFavItem)) {
              return new f_2.b_2(false, "FavItem(com.ixmevo.surf.features.channels.FavItem).\n"
                      + " Expected:\n" + _infoFavItem + "\n"
                      + " Found:\n" + _existingFavItem);
            }
            final HashMap<String, TableSchema.ColumnDef> _columnsLastSeenItem = new HashMap<String, TableSchema.ColumnDef>(4);
            _columnsLastSeenItem.put("contentId", new TableSchema.ColumnDef("contentId", "TEXT", true, 0, null, 1));
            _columnsLastSeenItem.put("contentType", new TableSchema.ColumnDef("contentType", "TEXT", true, 0, null, 1));
            // seenTimestamp is the only key column, so it gets 1 and the rest get 0.
            _columnsLastSeenItem.put("seenTimestamp", new TableSchema.ColumnDef("seenTimestamp", "INTEGER", true, 1, null, 1));
            _columnsLastSeenItem.put("content", new TableSchema.ColumnDef("content", "TEXT", true, 0, null, 1));
            final HashSet<TableSchema.ForeignKeyDef> _foreignKeysLastSeenItem = new HashSet<TableSchema.ForeignKeyDef>(0);
            final HashSet<TableSchema.IndexDef> _indicesLastSeenItem = new HashSet<TableSchema.IndexDef>(0);
            final TableSchema _infoLastSeenItem = new TableSchema("LastSeenItem", _columnsLastSeenItem, _foreignKeysLastSeenItem, _indicesLastSeenItem);
            final TableSchema _existingLastSeenItem = TableSchema.readFrom(_db, "LastSeenItem");
            if (!_infoLastSeenItem.equals(_existingLastSeenItem)) {
              return new f_2.b_2(false, "LastSeenItem(com.ixmevo.surf.features.rootitems.LastSeenItem).\n"
                      + " Expected:\n" + _infoLastSeenItem + "\n"
                      + " Found:\n" + _existingLastSeenItem);
            }
            // Reached only when both tables match.
            return new f_2.b_2(true, null);
          }
        }, "7d514ffaa375e78aadc38ae5db8e1770", "e5719b09c983f7d518d0d6806322dbfb");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The context is checked only after the callback has been built. A null context throws before
    // any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final OpenHelper.Config _sqliteConfig = new OpenHelper.Config(_context, _name, _openCallback);
    final OpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public TableChangeTracker e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the tables created in a(), or changes to an unlisted table go
    // unreported.
    return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "FavItem","LastSeenItem");
  }

  /**
   * Double-checked lazy init. The volatile field lets the unlocked read see a fully built
   * instance, and the lock ensures only one instance is created.
   */
  @Override
  public HttpCacheStore resourceDao() {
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
  public RootItemsDataSource dictionaryDao() {
    // Same double-checked lazy init as resourceDao().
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
}
