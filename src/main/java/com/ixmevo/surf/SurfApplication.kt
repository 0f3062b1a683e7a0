package com.ixmevo.surf

import apiclient.ApiModule
import apiclient.DataModule
import app.categories.CategoriesModule
import app.recommendation.presenter.OthersModule
import app.recommendation.presenter.RecommendationsModule
import app.profile.ProfileScreensModule
import com.ixmevo.surf.database.DatabaseModule
import com.ixmevo.surf.features.stickersthread.StickersThreadModule
import filter.FilterModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.telegram.messenger.ApplicationLoader

/**
 * The application the manifest names: starts Koin with every module of the app.
 */
class SurfApplication : ApplicationLoader() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@SurfApplication)
            modules(
                ApiModule.module,
                DataModule.module,
                DatabaseModule.module,
                CategoriesModule.module,
                OthersModule.module,
                StickersThreadModule.module,
                ProfileScreensModule.module,
                RecommendationsModule.module,
                FilterModules.module
            )
        }
    }
}
