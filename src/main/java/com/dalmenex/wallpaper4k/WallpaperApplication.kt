package com.dalmenex.wallpaper4k

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import app.dialog.LoadingDialogFragment
import app.mvi.effect.LoadingDialogHelper
import app.network.NetworkStateCallback
import com.dalmenex.wallpaper4k.framework.base.application.BaseApplicationComponent
import p2.ServiceLocator

/**
 * The application named in the manifest. Forwards its lifecycle to the component list, whose only
 * entry is CommonAppComponent; then sets the loading-dialog factory and registers the network
 * state callback (listeners go into NetworkStateNotifier.listeners).
 */
class WallpaperApplication : Application(), e3.b_2 {
    private val component = object : BaseApplicationComponent() {
        override fun registerComponents() {
            components.add("com.dalmenex.wallpaper4k.common.CommonAppComponent")
        }
    }

    /** The app's object graph, Hilt's application component here. */
    override fun c(): Any = checkNotNull(ServiceLocator.instance)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        component.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        component.onCreate(this)
        LoadingDialogHelper.initLoadingDialog { LoadingDialogFragment() }
        ContextCompat.getSystemService(this, ConnectivityManager::class.java)
            ?.registerDefaultNetworkCallback(NetworkStateCallback(this))
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        component.onTrimMemory(this, level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        component.onLowMemory(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        component.onConfigurationChanged(this, newConfig)
    }

    override fun onTerminate() {
        super.onTerminate()
        component.onTerminate(this)
    }
}
