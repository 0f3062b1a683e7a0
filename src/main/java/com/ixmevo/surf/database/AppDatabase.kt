package com.ixmevo.surf.database

import androidx.room.RoomDatabase
import app.httpcache.HttpCacheStore
import app.rootitems.RootItemsDataSource

/**
 * Room generates the implementation of this class and both DAO accessors.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun favouriteDao(): HttpCacheStore

    abstract fun lastSeenDao(): RootItemsDataSource
}
