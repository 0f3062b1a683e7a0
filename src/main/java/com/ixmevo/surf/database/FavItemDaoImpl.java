package com.ixmevo.surf.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.channels.ui.FavItem;

import e1.f_2;

import app.httpcache.HttpCacheStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mo.l_2;

import z0.c_2;
import z0.d_2;
import z0.i_2;
import z0.j_2;

/**
 * DAO over the FavItem table, with columns contentId, contentType and content. Its SQL spells the
 * table both `FavItem` and favitem; SQLite table names ignore case, so both name the same table.
 */
public final class FavItemDaoImpl implements HttpCacheStore {

    public final RoomDatabase database;

    public final d_2<FavItem> insertionAdapter;
    public final j_2 deleteAdapter;

    public FavItemDaoImpl(final RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE: when a new row clashes with an existing one on a unique or primary
        // key, it replaces that row instead of failing the insert.
        insertionAdapter = new d_2<FavItem>(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `FavItem` (`contentId`,`contentType`,`content`) VALUES (?,?,?)";
            }


            // Binds in column order: placeholder 1 is contentId, 2 is contentType, 3 is content. A
            // null field is bound as SQL NULL and is never passed to bindString.
            @Override
            public void d(f_2 stmt, FavItem value) {
                if (value.getContentId() == null) {
                    stmt.a.bindNull(1);
                } else {
                    stmt.a.bindString(1, value.getContentId());
                }
                if (value.getContentType() == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, value.getContentType());
                }
                if (value.getContent() == null) {
                    stmt.a.bindNull(3);
                } else {
                    stmt.a.bindString(3, value.getContent());
                }
            }
        };
        // Placeholder 1 is contentType and placeholder 2 is contentId, so callers must bind the
        // type first.
        deleteAdapter = new j_2(database) {
            @Override
            public String b() {
                return "DELETE FROM favitem WHERE contentType = ? AND contentId = ?";
            }
        };
    }

    /**
     * Runs the DELETE, not an insert. url is bound to contentType and link to contentId, so
     * save("a", "b") deletes rows with contentType "b" and contentId "a".
     */
    @Override
    public Object save(final String link, final String url, po.d_2<? super l_2> $completion) {
        return c_2.b(database, true, new Callable<l_2>() {
            @Override
            public l_2 call() throws Exception {
                final f_2 stmt = deleteAdapter.a();
                // A null url binds NULL, and "contentType = NULL" is never true in SQL, so no row
                // is deleted. The same holds for a null link.
                if (url == null) {
                    stmt.a.bindNull(1);
                } else {
                    stmt.a.bindString(1, url);
                }
                if (link == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, link);
                }
                // setTransactionSuccessful is reached only after the delete returns. If the delete
                // throws, endTransaction closes the transaction without that mark and the delete
                // is rolled back.
                database.beginTransaction();
                try {
                    stmt.a();
                    database.setTransactionSuccessful();
                    return l_2.a;
                } finally {
                    // Runs whether the delete succeeded or threw. The transaction is always ended,
                    // and deleteAdapter.c gets the statement back either way.
                    database.endTransaction();
                    deleteAdapter.c(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Emits the distinct contentType values, not contentId. Each value appears once, and an empty
     * table gives an empty list.
     */
    @Override
    public nr.c_2<List<String>> observeUrls() {
        final String _sql = "SELECT DISTINCT contentType FROM favitem";
        final i_2 _statement = i_2.m(_sql, 0);
        return c_2.a(database, false, new String[]{"favitem"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = b1.b_2.c(database, _statement, false, null);
                try {
                    // getCount only presizes the list; the loop still adds one entry per row read.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is shared by every call() of this Callable, so w() sits in finalize()
            // rather than in call()'s finally.
            @Override
            public void finalize() {
                _statement.w();
            }
        });
    }

    /**
     * Placeholder 1 (contentType) takes link and placeholder 2 (contentId) takes url. For example,
     * find("b", "a") looks for contentType "b" and contentId "a".
     */
    @Override
    public Object find(final String link, final String url, po.d_2<? super FavItem> continuation) {
        final String _sql = "SELECT * FROM favitem WHERE contentType = ? AND contentId = ?";
        final i_2 _statement = i_2.m(_sql, 2);
        int _argIndex = 1;
        if (link == null) {
            _statement.t(_argIndex);
        } else {
            _statement.u(_argIndex, link);
        }
        _argIndex = 2;
        if (url == null) {
            _statement.t(_argIndex);
        } else {
            _statement.u(_argIndex, url);
        }
        return c_2.b(database, false, new Callable<FavItem>() {
            @Override
            public FavItem call() throws Exception {
                final Cursor _cursor = b1.b_2.c(database, _statement, false, null);
                try {
                    // SELECT * leaves column order to the table, so positions are resolved by name
                    // once, before any row is read.
                    final int _cursorIndexOfContentId = wi.d_2.g(_cursor, "contentId");
                    final int _cursorIndexOfContentType = wi.d_2.g(_cursor, "contentType");
                    final int _cursorIndexOfContent = wi.d_2.g(_cursor, "content");
                    final FavItem _result;
                    // Only the first matching row is read and further matches are ignored. No
                    // match gives null.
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
                        _result = new FavItem(_tmpContentId, _tmpContentType, _tmpContent);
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

    /**
     * Emits every row whose contentType equals url; url fills the single placeholder.
     */
    @Override
    public nr.c_2<List<FavItem>> observeEntries(final String url) {
        final String _sql = "SELECT * FROM favitem WHERE contentType = ?";
        final i_2 _statement = i_2.m(_sql, 1);
        int _argIndex = 1;
        if (url == null) {
            _statement.t(_argIndex);
        } else {
            _statement.u(_argIndex, url);
        }
        return c_2.a(database, false, new String[]{"favitem"}, new Callable<List<FavItem>>() {
            @Override
            public List<FavItem> call() throws Exception {
                final Cursor _cursor = b1.b_2.c(database, _statement, false, null);
                try {
                    final int _cursorIndexOfContentId = wi.d_2.g(_cursor, "contentId");
                    final int _cursorIndexOfContentType = wi.d_2.g(_cursor, "contentType");
                    final int _cursorIndexOfContent = wi.d_2.g(_cursor, "content");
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

            // Same reason as in observeUrls: the statement outlives any single call().
            @Override
            public void finalize() {
                _statement.w();
            }
        });
    }

    /**
     * Writes entity through insertionAdapter (INSERT OR REPLACE) inside its own transaction.
     * deleteAdapter is not used here.
     */
    @Override
    public Object remove(final FavItem entity, po.d_2<? super l_2> continuation) {
        return c_2.b(database, true, new Callable<l_2>() {
            @Override
            public l_2 call() throws Exception {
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

    /**
     * Emits every FavItem row. The query has no ORDER BY, so row order is whatever SQLite returns.
     */
    @Override
    public nr.c_2<List<FavItem>> observeAllEntries() {
        final String _sql = "SELECT * FROM favitem";
        final i_2 _statement = i_2.m(_sql, 0);
        return c_2.a(database, false, new String[]{"favitem"}, new Callable<List<FavItem>>() {
            @Override
            public List<FavItem> call() throws Exception {
                final Cursor _cursor = b1.b_2.c(database, _statement, false, null);
                try {
                    final int _cursorIndexOfContentId = wi.d_2.g(_cursor, "contentId");
                    final int _cursorIndexOfContentType = wi.d_2.g(_cursor, "contentType");
                    final int _cursorIndexOfContent = wi.d_2.g(_cursor, "content");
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

            @Override
            public void finalize() {
                _statement.w();
            }
        });
    }
}
