package com.ixmevo.surf

import android.app.Application
import apiclient.ApiModule
import apiclient.DataModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application the manifest names: starts Koin with every module of the app.
 */
class SurfApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@SurfApplication)
            modules(
                ApiModule.module,
                DataModule.module
            )
        }
    }
}
