package com.cysatix

import android.app.Application
import com.cysatix.di.AppComponent
import dagger.hilt.android.HiltAndroidApp

/**
 * Builds the one app-wide graph that Hilt would have generated around the given factories.
 */
@HiltAndroidApp
class BaseApplication : Application() {
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        appComponent = AppComponent(this)
    }
}
