package com.ixmevo.surf.features.rootitems;

import android.database.Cursor;

import androidx.room.e_2;

import app.rootitems.LastSeenItem;
import app.rootitems.RootItemsDataSource;

import e1.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mo.l_2;

import z0.c_2;
import z0.d_2;
import z0.i_2;

/**
 * Reads and writes LastSeenItem rows in the lastseenitem table; every read maps the columns
 * contentId, contentType, seenTimestamp and content by name, not by position.
 */
public final class LastSeenItemDaoImpl implements RootItemsDataSource {
    public final e_2 database;
    public final d_2<LastSeenItem> insertionAdapter;

    public LastSeenItemDaoImpl(final e_2 database) {
        this.database = database;
        this.insertionAdapter = new d_2<LastSeenItem>(database) {
            @Override
            public String b() {
                // A row that conflicts on a unique or primary key is replaced, so saving the same
                // item again overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `LastSeenItem` (`contentId`,`contentType`,`seenTimestamp`,`content`) VALUES (?,?,?,?)";
            }

            @Override
            public void d(f_2 statement, LastSeenItem value) {
                if (value.contentId == null) {
                    statement.a.bindNull(1);
                } else {
                    statement.a.bindString(1, value.contentId);
                }
                if (value.contentType == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, value.contentType);
                }
                statement.a.bindLong(3, value.seenTimestamp);
                if (value.content == null) {
                    statement.a.bindNull(4);
                } else {
                    statement.a.bindString(4, value.content);
                }
            }
        };
    }

    @Override
    public Object saveItem(final LastSeenItem item, po.d_2<? super l_2> continuation) {
        return c_2.b(database, true, new Callable<l_2>() {
            public l_2 call() throws Exception {
                // g() sits in finally so it runs whether or not the insert throws; l() is reached
                // only after insertionAdapter.e returned normally.
                database.c();
                try {
                    insertionAdapter.e(item);
                    database.l();
                    return l_2.a;
                } finally {
                    database.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchSelected(po.d_2<? super LastSeenItem> continuation) {
        // Newest row by seenTimestamp; rows with equal timestamps come back in no defined order.
        final i_2 query = i_2.m("SELECT * FROM lastseenitem ORDER BY seenTimestamp DESC LIMIT 1", 0);
        return c_2.b(database, false, new Callable<LastSeenItem>() {
            public LastSeenItem call() throws Exception {
                LastSeenItem result = null;
                final Cursor cursor = b1.b_2.c(database, query, false, null);
                try {
                    final int contentIdIndex = wi.d_2.g(cursor, "contentId");
                    final int contentTypeIndex = wi.d_2.g(cursor, "contentType");
                    final int seenTimestampIndex = wi.d_2.g(cursor, "seenTimestamp");
                    final int contentIndex = wi.d_2.g(cursor, "content");
                    // An empty table leaves result null, and that null is what the caller
                    // receives.
                    if (cursor.moveToFirst()) {
                        result = new LastSeenItem(cursor.getString(contentIdIndex), cursor.getString(contentTypeIndex), cursor.getLong(seenTimestampIndex), cursor.getString(contentIndex));
                    }
                    return result;
                } finally {
                    // The cursor is closed and query.w() called on every path, including when
                    // building a row throws.
                    cursor.close();
                    query.w();
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchItems(String contentId, String contentType, po.d_2<? super List<LastSeenItem>> continuation) {
        final i_2 query = i_2.m("SELECT * FROM lastseenitem WHERE contentId = ? AND contentType = ?", 2);
        // A null argument is bound as SQL NULL; since = never matches NULL, such a call returns an
        // empty list.
        if (contentId == null) {
            query.t(1);
        } else {
            query.u(1, contentId);
        }
        if (contentType == null) {
            query.t(2);
        } else {
            query.u(2, contentType);
        }
        return c_2.b(database, false, new Callable<List<LastSeenItem>>() {
            public List<LastSeenItem> call() throws Exception {
                final Cursor cursor = b1.b_2.c(database, query, false, null);
                try {
                    final int contentIdIndex = wi.d_2.g(cursor, "contentId");
                    final int contentTypeIndex = wi.d_2.g(cursor, "contentType");
                    final int seenTimestampIndex = wi.d_2.g(cursor, "seenTimestamp");
                    final int contentIndex = wi.d_2.g(cursor, "content");
                    final ArrayList list = new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row, so none is skipped and an empty
                    // result gives an empty list.
                    while (cursor.moveToNext()) {
                        list.add(new LastSeenItem(cursor.getString(contentIdIndex), cursor.getString(contentTypeIndex), cursor.getLong(seenTimestampIndex), cursor.getString(contentIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.w();
                }
            }
        }, continuation);
    }

    @Override
    public nr.c_2<List<LastSeenItem>> observeItems() {
        final i_2 query = i_2.m("SELECT * FROM lastseenitem ORDER BY seenTimestamp DESC", 0);
        return c_2.a(database, false, new String[]{"lastseenitem"}, new Callable<List<LastSeenItem>>() {
            public List<LastSeenItem> call() throws Exception {
                final Cursor cursor = b1.b_2.c(database, query, false, null);
                try {
                    final int contentIdIndex = wi.d_2.g(cursor, "contentId");
                    final int contentTypeIndex = wi.d_2.g(cursor, "contentType");
                    final int seenTimestampIndex = wi.d_2.g(cursor, "seenTimestamp");
                    final int contentIndex = wi.d_2.g(cursor, "content");
                    final ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new LastSeenItem(cursor.getString(contentIdIndex), cursor.getString(contentTypeIndex), cursor.getLong(seenTimestampIndex), cursor.getString(contentIndex)));
                    }
                    return list;
                } finally {
                    // Unlike the one-shot fetches, query.w() is not called here, so the same query
                    // stays usable if call() runs again.
                    cursor.close();
                }
            }

            // The query is released only when the observing callable is collected.
            @Override
            public void finalize() {
                query.w();
            }
        });
    }
}
