package com.dalmenex.wallpaper4k.shell

import org.robolectric.RuntimeEnvironment
import app.SettingsHolder
import appcontext.AppContext
import com.dalmenex.wallpaper4k.WallpaperApplication
import crash.CrashHandler
import f2.FunctionRegistry
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import p2.AppInitializer
import p2.ServiceLocator
import provider.Providers
import providerimpl.DefaultProvider

/** J1: starting the application wires the globals through BaseApplicationComponent and CommonAppComponent. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startWiresGlobalsAndComponents() {
        val app = RuntimeEnvironment.getApplication() as WallpaperApplication
        assertSame(app, AppContext.get())
        assertTrue(Providers.provider is DefaultProvider)
        assertSame(CrashHandler, Thread.getDefaultUncaughtExceptionHandler())
        assertSame(app, (ServiceLocator.instance as AppInitializer).application)
        assertTrue(FunctionRegistry.functions.any { it.simpleName == "AutoSizeActivityFunction" })
        assertNotEquals(-1L, SettingsHolder.versionCode)
        // The planted log tree writes debug and above under "xsLogger", and drops verbose.
        C1.a_2.a.D(2, null, "verbose %d", arrayOf(1))
        C1.a_2.a.D(3, null, "debug %d", arrayOf(2))
        val logs = ShadowLog.getLogsForTag("xsLogger").map { it.msg }
        assertTrue(logs.any { it.endsWith("debug 2") })
        assertTrue(logs.none { it.contains("verbose") })
    }
}
