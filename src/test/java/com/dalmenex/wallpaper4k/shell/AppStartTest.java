package com.dalmenex.wallpaper4k.shell;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.SettingsHolder;
import appcontext.AppContext;
import crash.CrashHandler;
import f2.FunctionRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import p2.AppInitializer;
import p2.ServiceLocator;
import provider.Providers;
import providerimpl.DefaultProvider;

/** J1: starting the application wires the globals through BaseApplicationComponent and CommonAppComponent. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startWiresGlobalsAndComponents() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.INSTANCE.get());
        assertTrue(Providers.getProvider() instanceof DefaultProvider);
        assertSame(CrashHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());
        assertSame(app, ((AppInitializer) ServiceLocator.instance).getApplication());
        assertTrue(FunctionRegistry.functions.stream().anyMatch(c -> c.getSimpleName().equals("AutoSizeActivityFunction")));
        assertNotEquals(-1L, SettingsHolder.INSTANCE.getVersionCode());

        // The planted log tree writes debug and above under "xsLogger", and drops verbose.
        C1.a_2.a.D(2, null, "verbose %d", new Object[] {1});
        C1.a_2.a.D(3, null, "debug %d", new Object[] {2});
        assertTrue(ShadowLog.getLogsForTag("xsLogger").stream().anyMatch(l -> l.msg.endsWith("debug 2")));
        assertTrue(ShadowLog.getLogsForTag("xsLogger").stream().noneMatch(l -> l.msg.contains("verbose")));
    }
}
