/*
 * A Room data source for LastSeenItem rows kept in the lastseenitem table. saveItem writes one
 * item in a transaction through a prepared INSERT OR REPLACE. fetchSelected returns the row with
 * the highest seenTimestamp, or null; find returns every row matching a contentId and contentType;
 * getAll exposes a Flow of all rows, newest first. The suspending methods pass a Callable and the
 * caller's Continuation to CoroutinesRoom.execute and return its result as Object. Each read maps
 * cursor columns to the four-argument LastSeenItem constructor in the order contentId,
 * contentType, seenTimestamp, content.
 */
package com.ixmevo.surf.features.rootitems;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.rootitems.LastSeenItem;
import app.rootitems.RootItemsDataSource;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;


public final class LastSeenItemDaoImpl implements RootItemsDataSource {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<LastSeenItem> insertionAdapter;

    public LastSeenItemDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The adapter prepares the statement from createQuery and calls bind to fill it for each
        // item inserted. The constructor only builds the adapter and runs no query.
        this.insertionAdapter = new EntityInsertionAdapter<LastSeenItem>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means an insert that conflicts with an existing row on a unique or
                // primary-key constraint deletes that row and writes the new one, instead of
                // failing.
                return "INSERT OR REPLACE INTO `LastSeenItem` (`contentId`,`contentType`,`seenTimestamp`,`content`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LastSeenItem value) {
                // Placeholders are 1-based and follow the column order of the INSERT. Null strings
                // are bound as SQL NULL, while seenTimestamp is a primitive long and is always
                // bound as a value.
                if (value.contentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.contentId);
                }
                if (value.contentType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.contentType);
                }
                statement.bindLong(3, value.seenTimestamp);
                if (value.content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.content);
                }
            }
        };
    }

    @Override
    public Object saveItem(final LastSeenItem item, Continuation<? super Unit> continuation) {
        // true makes Room run the callable on its transaction dispatcher; the explicit begin and
        // end calls below still wrap the insert itself.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // endTransaction sits in finally so it runs whether or not the insert throws;
                // setTransactionSuccessful is reached only after insertionAdapter.insert returned normally.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(item);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchSelected(Continuation<? super LastSeenItem> continuation) {
        // Sorting newest first with LIMIT 1 returns at most one row. If several rows share the top
        // seenTimestamp, SQL leaves unspecified which one is returned.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lastseenitem ORDER BY seenTimestamp DESC LIMIT 1", 0);
        return CoroutinesRoom.execute(database, false, new Callable<LastSeenItem>() {
            public LastSeenItem call() throws Exception {
                LastSeenItem result = null;
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indexes are resolved before the cursor is moved, so a missing column
                    // throws even when the table is empty.
                    final int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
                    final int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    final int seenTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seenTimestamp");
                    final int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    // On an empty table moveToFirst returns false and result stays null, so
                    // callers receive null rather than an exception.
                    if (cursor.moveToFirst()) {
                        result = new LastSeenItem(cursor.getString(contentIdIndex), cursor.getString(contentTypeIndex), cursor.getLong(seenTimestampIndex), cursor.getString(contentIndex));
                    }
                    return result;
                } finally {
                    // The cursor is closed and query.release() called on every path, including when
                    // building a row throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object find(String contentId, String contentType, Continuation<? super List<LastSeenItem>> continuation) {
        // The arguments are bound here, on the calling thread, before execute runs the query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lastseenitem WHERE contentId = ? AND contentType = ?", 2);
        // A null argument is bound as NULL, and in SQL contentId = NULL is never true. So
        // find(null, "x") returns an empty list, not the rows whose contentId is null.
        if (contentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, contentId);
        }
        if (contentType == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, contentType);
        }
        return CoroutinesRoom.execute(database, false, new Callable<List<LastSeenItem>>() {
            public List<LastSeenItem> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
                    final int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    final int seenTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seenTimestamp");
                    final int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    // The list is sized to the row count. The result is never null, and zero
                    // matches give an empty list.
                    final ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new LastSeenItem(cursor.getString(contentIdIndex), cursor.getString(contentTypeIndex), cursor.getLong(seenTimestampIndex), cursor.getString(contentIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<LastSeenItem>> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lastseenitem ORDER BY seenTimestamp DESC", 0);
        // Passing the lastseenitem table name makes the Flow re-run the callable whenever Room
        // reports that the table changed, emitting a fresh list each time. false means the reads
        // are not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{"lastseenitem"}, new Callable<List<LastSeenItem>>() {
            public List<LastSeenItem> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
                    final int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    final int seenTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seenTimestamp");
                    final int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    final ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new LastSeenItem(cursor.getString(contentIdIndex), cursor.getString(contentTypeIndex), cursor.getLong(seenTimestampIndex), cursor.getString(contentIndex)));
                    }
                    return list;
                } finally {
                    // Unlike the one-shot fetches, query.release() is not called here, so the same query
                    // stays usable if call() runs again.
                    cursor.close();
                }
            }

            // The query is released only when the observing callable is collected.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
