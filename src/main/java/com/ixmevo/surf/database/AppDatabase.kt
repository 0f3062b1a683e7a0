package com.ixmevo.surf.database

import androidx.room.RoomDatabase
import app.httpcache.HttpCacheStore
import app.rootitems.RootItemsDataSource

/**
 * Room generates the implementation of this class and both DAO accessors.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun resourceDao(): HttpCacheStore

    abstract fun dictionaryDao(): RootItemsDataSource
}
