/*
 * Runs app-wide setup once the application is created, and every other lifecycle hook is left
 * empty. onCreate works in a fixed order: it initializes MMKV, adds a logging interceptor, stops
 * AutoSize from applying font scale, and sets the service locator. It then caches the version code
 * in SettingsHolder and registers AutoSizeActivityFunction in FunctionRegistry.
 */
package com.dalmenex.wallpaper4k.common

import A3.A_2
import C1.c_2
import P1.LogInterceptor
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import com.dalmenex.wallpaper4k.common.function.AutoSizeActivityFunction
import com.tencent.mmkv.MMKV
import appcomponent.ApplicationComponent as AppComponent
import f2.FunctionRegistry
import p2.AppInitializer
import me.jessyan.autosize.AutoSizeConfig
import p2.ManagedComponent
import p2.ServiceLocator
import u1.e_2
import app.SettingsHolder

internal class CommonAppComponent : AppComponent {

    override fun onTrimMemory(application: Application, dataModuleId: Int) {
    }
    override fun onCreate(application: Application) {
        // MMKV must be initialized before any MMKV instance is used, so this step comes first.
        MMKV.initialize(application)
        initLogger(application)
        // Makes AutoSize ignore the system font-scale setting when it sizes screens.
        AutoSizeConfig.getInstance().isExcludeFontScale = true
        setupServiceLocator(application)
        // Called only to fill SettingsHolder.versionCode, and the returned value is discarded.
        getVersionCode(application)
        addFunction()
    }

    override fun onLowMemory(application: Application) {
    }

    override fun attachBaseContext(appContext: Context) {
    }

    override fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    }

    override fun onTerminate(app: Application) {
    }

    private fun initLogger(application: Application) {
        val builder = c_2()
        builder.c = true
        builder.a = 3
        builder.b = 0
        builder.e = "xsLogger"
        // d gets a new e_2 only when it has not been set.
        if (builder.d == null) {
            builder.d = e_2()
        }
        // All five fields are copied from builder into a fresh instance, and that copy is the one
        // handed to the interceptor.
        val config = c_2()
        config.a = builder.a
        config.b = builder.b
        config.c = builder.c
        config.d = builder.d
        config.e = builder.e
        // Appended to the existing e list, so interceptors registered earlier are kept.
        C1.a_2.a.e.add(LogInterceptor(config, application))
    }
    private fun setupServiceLocator(application: Application) {
        val initializer = AppInitializer(application, 8)
        // Assigned only when the initializer is neither a ServiceLocator nor a ManagedComponent;
        // the casts to Any let these checks compile even if AppInitializer's static type makes
        // them look impossible.
        if ((initializer as Any) !is ServiceLocator && (initializer as Any) !is ManagedComponent) {
            ServiceLocator.instance = initializer
        }
    }

    private fun addFunction() {
        // Registers the class object itself, not an instance.
        FunctionRegistry.functions.add(AutoSizeActivityFunction::class.java)
    }

    private fun getVersionCode(application: Application): Long {
        // -1 marks that no value is cached, and the package lookup runs only in that case.
        val versionCode = SettingsHolder.versionCode
        var code = versionCode
        if (versionCode == -1L) {
            try {
                val packageManager = application.packageManager
                val packageInfo =
                    A_2.E(packageManager, application.packageName)
                // longVersionCode exists from API 28; older releases have only the int
                // versionCode, which is widened to Long.
                code = if (Build.VERSION.SDK_INT >= 28) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // On failure code is still -1 and that -1 is written back, so the next call tries
                // the lookup again.
                e.printStackTrace()
            }
            SettingsHolder.versionCode = code
        }
        return code
    }

}
