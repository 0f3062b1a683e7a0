package com.ixmevo.surf

import apiclient.ApiModule
import apiclient.DataModule
import app.categories.CategoriesModule
import app.recommendation.presenter.OthersModule
import app.recommendation.presenter.RecommendationsModule
import app.profile.ProfileScreensModule
import app.channels.ui.ChannelModule
import app.rootitems.RootItemsModule
import app.rootitems.FavouritesModule
import com.ixmevo.surf.database.DatabaseModule
import com.ixmevo.surf.main.ui.activities.MainModule
import com.ixmevo.surf.features.stickersthread.StickersThreadModule
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import filter.FilterModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.telegram.messenger.ApplicationLoader

/**
 * The application the manifest names: activates AppMetrica, whose events the screens report, and
 * starts Koin with every module of the app.
 */
class SurfApplication : ApplicationLoader() {

    override fun onCreate() {
        super.onCreate()
        // The API key is a placeholder (the real one is not part of this project), so nothing is sent.
        YandexMetrica.activate(
            this,
            YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key))
                .withStatisticsSending(false)
                .build()
        )
        startKoin {
            androidContext(this@SurfApplication)
            modules(
                MainModule.module,
                ApiModule.module,
                DataModule.module,
                DatabaseModule.module,
                CategoriesModule.module,
                FilterModules.module,
                ProfileScreensModule.module,
                ChannelModule.module,
                FavouritesModule.module,
                OthersModule.module,
                StickersThreadModule.module,
                RootItemsModule.module,
                RecommendationsModule.module
            )
        }
    }
}
