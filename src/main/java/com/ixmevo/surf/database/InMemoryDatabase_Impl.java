package com.ixmevo.surf.database;

import android.content.Context;

import androidx.room.a_2;
import androidx.room.f_2;

import framework.FrameworkDatabase;

import app.httpcache.HttpCacheDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import schema.SchemaUtils;
import schema.TableSchema;

import sqlite.OpenHelper;
import sqlite.SqlDatabase;

import tracker.TableChangeTracker;

public final class InMemoryDatabase_Impl extends InMemoryDatabase {
  public volatile HttpCacheDao httpCacheDao;

  @Override
  public OpenHelper f(a_2 configuration) {
    // Version 1. The first hash must equal the one inserted into room_master_table in a().
    final f_2 _openCallback =
        new f_2(configuration, new f_2.a_2(1) {
          @Override
          public void a(SqlDatabase _db) {
            ((FrameworkDatabase)_db).delegate.execSQL("CREATE TABLE IF NOT EXISTS `HttpCache` (`url` TEXT NOT NULL, `request` TEXT NOT NULL, `response` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`url`, `request`))");
            ((FrameworkDatabase)_db).delegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            ((FrameworkDatabase)_db).delegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06289e091ab79b1b402cce8408967123')");
          }

          @Override
          public void b(SqlDatabase _db) {
            ((FrameworkDatabase)_db).delegate.execSQL("DROP TABLE IF EXISTS `HttpCache`");
            // These loops only call getClass(), so a null entry in h throws NullPointerException.
            if (InMemoryDatabase_Impl.this.h != null) {
              final int _size = InMemoryDatabase_Impl.this.h.size();
              for (int _i = 0; _i < _size; _i ++) {
                InMemoryDatabase_Impl.this.h.get(_i).getClass();
              }
            }
          }

          @Override
          public void c(SqlDatabase _db) {
            if (InMemoryDatabase_Impl.this.h != null) {
              final int _size = InMemoryDatabase_Impl.this.h.size();
              for (int _i = 0; _i < _size; _i ++) {
                InMemoryDatabase_Impl.this.h.get(_i).getClass();
              }
            }
          }

          // Stores the database before i(_db) and before the callbacks in h run.
          @Override
          public void d(SqlDatabase _db) {
            InMemoryDatabase_Impl.this.a = _db;
            InMemoryDatabase_Impl.this.i(_db);
            if (InMemoryDatabase_Impl.this.h != null) {
              final int _size = InMemoryDatabase_Impl.this.h.size();
              for (int _i = 0; _i < _size; _i ++) {
                InMemoryDatabase_Impl.this.h.get(_i).a(_db);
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

          @Override
          public f_2.b_2 g(SqlDatabase _db) {
            final HashMap<String, TableSchema.ColumnDef> _columnsHttpCache = new HashMap<String, TableSchema.ColumnDef>(4);
            // The fourth argument is the primary-key position. url is 1 and request is 2, matching
            // PRIMARY KEY(`url`, `request`). A value of 0 means not in the key.
            _columnsHttpCache.put("url", new TableSchema.ColumnDef("url", "TEXT", true, 1, null, 1));
            _columnsHttpCache.put("request", new TableSchema.ColumnDef("request", "TEXT", true, 2, null, 1));
            _columnsHttpCache.put("response", new TableSchema.ColumnDef("response", "TEXT", true, 0, null, 1));
            _columnsHttpCache.put("time", new TableSchema.ColumnDef("time", "INTEGER", true, 0, null, 1));
            final HashSet<TableSchema.ForeignKeyDef> _foreignKeysHttpCache = new HashSet<TableSchema.ForeignKeyDef>(0);
            final HashSet<TableSchema.IndexDef> _indicesHttpCache = new HashSet<TableSchema.IndexDef>(0);
            final TableSchema _infoHttpCache = new TableSchema("HttpCache", _columnsHttpCache, _foreignKeysHttpCache, _indicesHttpCache);
            final TableSchema _existingHttpCache = TableSchema.readFrom(_db, "HttpCache");
            // A missing table or any differing column returns false with both schemas in the
            // message.
            if (!_infoHttpCache.equals(_existingHttpCache)) {
              return new f_2.b_2(false, "HttpCache(com.ixmevo.surf.database.HttpCache).\n"
                      + " Expected:\n" + _infoHttpCache + "\n"
                      + " Found:\n" + _existingHttpCache);
            }
            return new f_2.b_2(true, null);
          }
        }, "06289e091ab79b1b402cce8408967123", "d533315082e658d4a492b8d5ad868c95");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context throws before any helper is created.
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
    // Only HttpCache is tracked. Any added table must be listed here too.
    return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "HttpCache");
  }

  /**
   * Double-checked lazy init. The volatile field keeps the unlocked read from seeing a partly
   * built DAO.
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
