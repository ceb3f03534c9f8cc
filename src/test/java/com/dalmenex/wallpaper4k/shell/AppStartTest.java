/*
 * Checks that the application start Robolectric runs before the test has set the app-wide globals:
 * the context holder, the provider, the crash handler, the service locator and the settings
 * version code. It then logs through the tree that was planted, starts the base application
 * component again on the same Application, and counts the process lifecycle observers. Finally it
 * opens a settings screen to see that the tracker lists it and that it got its auto-size function.
 * Statics outlive each test here, so the tracker's registered flag is cleared before the second
 * start.
 */
package com.dalmenex.wallpaper4k.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.SettingsHolder;
import appcontext.AppContext;
import com.dalmenex.wallpaper4k.app.ui.activity.SettingsActivity;
import com.dalmenex.wallpaper4k.common.function.AutoSizeActivityFunction;
import com.dalmenex.wallpaper4k.framework.base.application.BaseApplicationComponent;
import crash.CrashHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import p2.AppInitializer;
import p2.ServiceLocator;
import provider.Providers;
import providerimpl.DefaultProvider;
import tracker.LifecycleTracker;

/** Starting the application wires the globals through BaseApplicationComponent and CommonAppComponent. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startWiresGlobalsAndComponents() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.INSTANCE.get());
        assertTrue(Providers.getProvider() instanceof DefaultProvider);
        assertSame(CrashHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());
        assertSame(app, ((AppInitializer) ServiceLocator.instance).getApplication());
        assertNotEquals(-1L, SettingsHolder.INSTANCE.getVersionCode());

        // The planted log tree writes debug and above under "xsLogger", and drops verbose.
        C1.a_2.a.D(2, null, "verbose %d", new Object[] {1});
        C1.a_2.a.D(3, null, "debug %d", new Object[] {2});
        // Only entries under the "xsLogger" tag are searched, so the checks are not thrown off by
        // logs under other tags.
        assertTrue(ShadowLog.getLogsForTag("xsLogger").stream().anyMatch(l -> l.msg.endsWith("debug 2")));
        assertTrue(ShadowLog.getLogsForTag("xsLogger").stream().noneMatch(l -> l.msg.contains("verbose")));

        // Robolectric keeps statics between tests (the tracker registers once per process), so the
        // base component is started again on this Application.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The count is taken before the restart, so the assertion measures only the observer that
        // the restart adds.
        int observers = process.getObserverCount();
        // Clearing the flag lets onCreate register the tracker again; left true, the observer
        // count would not grow.
        LifecycleTracker.INSTANCE.setRegistered(false);
        // registerComponents is left empty, so only the base component's own onCreate work runs.
        new BaseApplicationComponent() {
            @Override public void registerComponents() {}
        }.onCreate(app);
        assertEquals(observers + 1, process.getObserverCount());

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The tracker learns of the activity through the lifecycle registration made above.
        assertTrue(LifecycleTracker.INSTANCE.getActivities().contains(activity));
        // The activity created its AutoSizeActivityFunction from the registry.
        assertTrue(activity.autoSizeFunctions.get(0) instanceof AutoSizeActivityFunction);
    }
}
