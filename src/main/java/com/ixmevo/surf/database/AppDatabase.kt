package com.ixmevo.surf.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.channels.ui.FavItem
import app.httpcache.HttpCacheStore
import app.rootitems.LastSeenItem
import app.rootitems.RootItemsDataSource

/**
 * AppDatabase_Impl (Room output, kept by hand: no annotation processor) implements this class
 * and both DAO accessors.
 */
@Database(entities = [FavItem::class, LastSeenItem::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun favouriteDao(): HttpCacheStore

    abstract fun lastSeenDao(): RootItemsDataSource
}
