/*
 * Implements HttpCacheStore as a Room data access object over the favitem table, whose rows carry
 * contentId, contentType and content strings. The writes, insert and the delete reached through
 * updateType, are suspend calls run through CoroutinesRoom.execute, and each wraps its statement
 * in an explicit transaction. The single-row lookup in find also uses execute. getTypes,
 * observeItems and getAll instead return Flows from CoroutinesRoom.createFlow, which re-query
 * whenever Room reports that the favitem table changed. The two reusable statements built in the
 * constructor are shared by all calls on one instance.
 */
package com.ixmevo.surf.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.channels.ui.FavItem;


import app.httpcache.HttpCacheStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;


public final class FavItemDaoImpl implements HttpCacheStore {

    /**
     * Every query, flow and transaction below runs against this one database, and both adapters
     * are bound to it in the constructor.
     */
    public final RoomDatabase database;

    /**
     * Writes whole FavItem rows with INSERT OR REPLACE, so a row that collides on a unique or
     * primary key is replaced rather than rejected, and insert doubles as an update.
     */
    public final EntityInsertionAdapter<FavItem> insertionAdapter;
    /**
     * One compiled DELETE, reused across updateType calls. A caller must acquire it, bind both
     * placeholders and then release it, in that order.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public FavItemDaoImpl(final RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<FavItem>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind positions used below: 1 is contentId, 2 is
                // contentType and 3 is content.
                return "INSERT OR REPLACE INTO `FavItem` (`contentId`,`contentType`,`content`) VALUES (?,?,?)";
            }


            @Override
            public void bind(SupportSQLiteStatement stmt, FavItem value) {
                // A null field is written as SQL NULL through bindNull instead of being passed to
                // bindString.
                if (value.getContentId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getContentId());
                }
                if (value.getContentType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContentType());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContent());
                }
            }
        };
        deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 is contentType and placeholder 2 is contentId, so callers must
                // bind them in that order.
                return "DELETE FROM favitem WHERE contentType = ? AND contentId = ?";
            }
        };
    }

    /**
     * Runs the DELETE, not an insert. url is bound to contentType and link to contentId, so
     * updateType("a", "b") deletes rows with contentType "b" and contentId "a".
     */
    @Override
    public Object updateType(final String link, final String url, Continuation<? super Unit> $completion) {
        // The true flag asks Room to run the callable on its transaction dispatcher. The Object
        // result follows the suspend-function convention: it is either the value or a suspension
        // marker.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Both placeholders are rebound on every call, so no value from an earlier use of
                // the shared statement carries over.
                final SupportSQLiteStatement stmt = deleteAdapter.acquire();
                if (url == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, url);
                }
                if (link == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, link);
                }
                // The transaction opens after binding, so only executeUpdateDelete runs inside it.
                // If setTransactionSuccessful is never reached, endTransaction rolls the delete
                // back.
                database.beginTransaction();
                try {
                    // Deleting zero rows is not an error: the affected-row count is discarded and
                    // the call still completes with Unit.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs whether the delete succeeded or threw. The transaction is always ended,
                    // and deleteAdapter.release gets the statement back either way.
                    database.endTransaction();
                    deleteAdapter.release(stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<String>> getTypes() {
        // DISTINCT yields each contentType once. For example, rows typed video, video and audio
        // produce a two-element list holding video and audio, in whatever order SQLite returns
        // them.
        final String _sql = "SELECT DISTINCT contentType FROM favitem";
        // The 0 is the number of bind arguments. The query object comes from Room's shared pool
        // and goes back there in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs call() and emits a fresh list each time a write through this database
        // invalidates favitem. The false flag means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{"favitem"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // getCount only sizes the list, so an empty table yields an empty list, not
                    // null.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is contentType, the only column selected.
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, even when reading throws, while the
                    // statement stays open for the next emission.
                    _cursor.close();
                }
            }

            // The statement is shared by every call() of this Callable, so release() sits in finalize()
            // rather than in call()'s finally.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object find(final String link, final String url, Continuation<? super FavItem> continuation) {
        // link fills the contentType placeholder and url fills the contentId one. So find("video",
        // "42") looks for contentType video and contentId 42.
        final String _sql = "SELECT * FROM favitem WHERE contentType = ? AND contentId = ?";
        // The 2 reserves two bind slots, and both are filled before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (link == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, link);
        }
        _argIndex = 2;
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        // The false flag makes this a plain one-shot read, run once per call rather than observed.
        return CoroutinesRoom.execute(database, false, new Callable<FavItem>() {
            @Override
            public FavItem call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up by name, so the column order of SELECT * does not
                    // matter. A missing column throws before any row is read.
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final FavItem _result;
                    // Only the first matching row is read. With no match, the suspend call resumes
                    // with null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpContentId;
                        if (_cursor.isNull(_cursorIndexOfContentId)) {
                            _tmpContentId = null;
                        } else {
                            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        }
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        // The constructor takes contentId, contentType and content, in the same
                        // order as the reads above.
                        _result = new FavItem(_tmpContentId, _tmpContentType, _tmpContent);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the flows, this statement serves a single run, so it is released
                    // right after the cursor closes.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<FavItem>> observeItems(final String url) {
        // Filters on contentType, whose value arrives here as the parameter url.
        final String _sql = "SELECT * FROM favitem WHERE contentType = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        // Room tracks the whole table, so the filtered list is re-emitted after any favitem
        // change, including changes to rows of other types.
        return CoroutinesRoom.createFlow(database, false, new String[]{"favitem"}, new Callable<List<FavItem>>() {
            @Override
            public List<FavItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    // A contentType with no rows emits an empty list.
                    final List<FavItem> _result = new ArrayList<FavItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FavItem _item;
                        final String _tmpContentId;
                        if (_cursor.isNull(_cursorIndexOfContentId)) {
                            _tmpContentId = null;
                        } else {
                            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        }
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        _item = new FavItem(_tmpContentId, _tmpContentType, _tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same reason as in getTypes: the statement outlives any single call().
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object insert(final FavItem entity, Continuation<? super Unit> continuation) {
        // The true flag routes the insert through Room's transaction dispatcher.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insertionAdapter.insert throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the write back, so no partial row is kept.
                database.beginTransaction();
                try {
                    // EntityInsertionAdapter acquires its statement, binds the entity through bind
                    // above, executes it and then releases it.
                    insertionAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<FavItem>> getAll() {
        // Unfiltered: every favitem row is rebuilt as a FavItem on each table change.
        final String _sql = "SELECT * FROM favitem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{"favitem"}, new Callable<List<FavItem>>() {
            @Override
            public List<FavItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final List<FavItem> _result = new ArrayList<FavItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FavItem _item;
                        final String _tmpContentId;
                        if (_cursor.isNull(_cursorIndexOfContentId)) {
                            _tmpContentId = null;
                        } else {
                            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        }
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        _item = new FavItem(_tmpContentId, _tmpContentType, _tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // release hands the query object back to RoomSQLiteQuery's pool, where a later acquire
            // can reuse it for another SQL string.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
