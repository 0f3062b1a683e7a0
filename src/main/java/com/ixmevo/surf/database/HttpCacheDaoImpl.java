package com.ixmevo.surf.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import e1.f_2;

import app.httpcache.HttpCacheDao;
import app.httpcache.HttpCacheEntry;

import java.util.concurrent.Callable;

import mo.l_2;

import z0.c_2;
import z0.d_2;
import z0.i_2;

/**
 * DAO over the HttpCache table (url, request, response, time). The query spells it httpcache,
 * which SQLite treats as the same table because names ignore case.
 */
public final class HttpCacheDaoImpl implements HttpCacheDao {

    public final RoomDatabase database;

    public final d_2<HttpCacheEntry> insertionAdapter;

    public HttpCacheDaoImpl(final RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE lets a new entry overwrite one that clashes on a unique or primary
        // key, instead of failing.
        insertionAdapter = new d_2<HttpCacheEntry>(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `HttpCache` (`url`,`request`,`response`,`time`) VALUES (?,?,?,?)";
            }


            @Override
            public void d(f_2 stmt, HttpCacheEntry value) {
                if (value.url == null) {
                    stmt.a.bindNull(1);
                } else {
                    stmt.a.bindString(1, value.url);
                }
                if (value.request == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, value.request);
                }
                if (value.response == null) {
                    stmt.a.bindNull(3);
                } else {
                    stmt.a.bindString(3, value.response);
                }
                // time is a primitive long. Unlike the string columns it has no null branch and is
                // always bound as an integer.
                stmt.a.bindLong(4, value.time);
            }
        };
    }

    /**
     * Placeholder 1 is request and placeholder 2 is url. request is bound with no null check,
     * unlike url.
     */
    @Override
    public Object findEntry(final String url, final String request,
                            po.d_2<? super HttpCacheEntry> continuation) {
        final String _sql = "SELECT * FROM httpcache WHERE request = ? AND url = ?";
        final i_2 _statement = i_2.m(_sql, 2);
        int _argIndex = 1;
        _statement.u(_argIndex, request);
        _argIndex = 2;
        if (url == null) {
            _statement.t(_argIndex);
        } else {
            _statement.u(_argIndex, url);
        }
        return c_2.b(database, false, new Callable<HttpCacheEntry>() {
            @Override
            public HttpCacheEntry call() throws Exception {
                final Cursor _cursor = b1.b_2.c(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUrl = wi.d_2.g(_cursor, "url");
                    final int _cursorIndexOfRequest = wi.d_2.g(_cursor, "request");
                    final int _cursorIndexOfResponse = wi.d_2.g(_cursor, "response");
                    final int _cursorIndexOfTime = wi.d_2.g(_cursor, "time");
                    final HttpCacheEntry _result;
                    // Only the first matching row is used. No match returns null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpRequest;
                        if (_cursor.isNull(_cursorIndexOfRequest)) {
                            _tmpRequest = null;
                        } else {
                            _tmpRequest = _cursor.getString(_cursorIndexOfRequest);
                        }
                        final String _tmpResponse;
                        if (_cursor.isNull(_cursorIndexOfResponse)) {
                            _tmpResponse = null;
                        } else {
                            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                        }
                        final long _tmpTime;
                        // _tmpTime is a primitive long, so this column gets no isNull check.
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        _result = new HttpCacheEntry(_tmpUrl, _tmpRequest, _tmpResponse, _tmpTime);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.w();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final HttpCacheEntry entity,
                         po.d_2<? super l_2> continuation) {
        return c_2.b(database, true, new Callable<l_2>() {
            @Override
            public l_2 call() throws Exception {
                // The insert commits only if it returns normally. An exception skips
                // setTransactionSuccessful, and endTransaction then rolls the insert back.
                database.beginTransaction();
                try {
                    insertionAdapter.e(entity);
                    database.setTransactionSuccessful();
                    return l_2.a;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
