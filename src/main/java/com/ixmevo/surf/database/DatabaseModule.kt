/*
 * Registers the Room database and the objects built from it as Koin singletons: both DAOs come
 * from the one database, and the repositories and interactor get their dependencies through get().
 */
package com.ixmevo.surf.database

import android.preference.PreferenceManager
import androidx.room.Room
import app.channels.ui.FavouriteInteractor
import app.channels.ui.FavouritesRepository
import app.rootitems.LastSeenRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object DatabaseModule {
    val module: Module = module {
        // Koin builds this once, on its first request, and "app_database" is the file name Room
        // opens.
        single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "app_database").build() }
        single { get<AppDatabase>().favouriteDao() }
        single { get<AppDatabase>().lastSeenDao() }
        single { FavouritesRepository(get(), PreferenceManager.getDefaultSharedPreferences(androidContext())) }
        single { FavouriteInteractor(get()) }
        single { LastSeenRepository(get()) }
    }
}
