/*
 * Stores and looks up cached HTTP exchanges in the httpcache table through Room; each row holds
 * url, request and response strings plus a long time. insert writes a whole HttpCache with INSERT
 * OR REPLACE inside an explicit transaction. findEntry reads back at most one row that matches
 * both request and url. Both are suspend calls run through CoroutinesRoom.execute, and the
 * insertion statement built once in the constructor is reused by every insert on the instance.
 */
package com.ixmevo.surf.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.httpcache.HttpCacheDao;
import app.httpcache.HttpCache;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HttpCacheDaoImpl implements HttpCacheDao {

    public final RoomDatabase database;

    /**
     * With INSERT OR REPLACE, storing an entry that collides on a unique or primary key overwrites
     * the earlier row instead of failing.
     */
    public final EntityInsertionAdapter<HttpCache> insertionAdapter;

    public HttpCacheDaoImpl(final RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<HttpCache>(database) {
            @Override
            protected String createQuery() {
                // Bind positions follow this column list: url is 1, request is 2, response is 3
                // and time is 4.
                return "INSERT OR REPLACE INTO `HttpCache` (`url`,`request`,`response`,`time`) VALUES (?,?,?,?)";
            }


            @Override
            protected void bind(SupportSQLiteStatement stmt, HttpCache value) {
                if (value.getUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUrl());
                }
                if (value.getRequest() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRequest());
                }
                if (value.getResponse() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getResponse());
                }
                // time is a primitive long, so it is always bound as a number and never as NULL.
                stmt.bindLong(4, value.getTime());
            }
        };
    }

    @Override
    public Object findEntry(final String url, final String request,
                            Continuation<? super HttpCache> continuation) {
        // Placeholder 1 is request and placeholder 2 is url, the reverse of the parameter order,
        // so the binds below follow the SQL order.
        final String _sql = "SELECT * FROM httpcache WHERE request = ? AND url = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, request);
        _argIndex = 2;
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        return CoroutinesRoom.execute(database, false, new Callable<HttpCache>() {
            @Override
            public HttpCache call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, and a missing column throws
                    // IllegalArgumentException before any row is read.
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
                    final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final HttpCache _result;
                    // Only the first match is used. With no match, the caller resumes with null.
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
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        _result = new HttpCache(_tmpUrl, _tmpRequest, _tmpResponse, _tmpTime);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released in finally because this one-shot query is not run again after its
                    // single use.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final HttpCache entity,
                         Continuation<? super Unit> continuation) {
        // The true flag has Room run the write on its transaction dispatcher, and the returned
        // Object follows the suspend convention.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // When setTransactionSuccessful is not reached, for example because insert throws,
                // endTransaction rolls the write back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
