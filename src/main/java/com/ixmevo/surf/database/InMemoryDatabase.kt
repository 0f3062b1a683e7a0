/*
 * Room database whose one abstract method returns an HttpCacheDao.
 */
package com.ixmevo.surf.database

import androidx.room.RoomDatabase
import app.httpcache.HttpCacheDao

abstract class InMemoryDatabase : RoomDatabase() {
    abstract fun inMemoryDao(): HttpCacheDao
}
