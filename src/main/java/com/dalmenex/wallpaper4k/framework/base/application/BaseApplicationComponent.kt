/*
 * Base for an application component. A subclass lists component class names in registerComponents,
 * attachBaseContext turns those names into instances through AppComponentHelper, and onCreate sets
 * process-wide state before forwarding. Every other callback goes straight to the helper.
 * attachBaseContext must come before onCreate, or onCreate forwards to no components.
 */
package com.dalmenex.wallpaper4k.framework.base.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.ProcessLifecycleOwner
import appcomponent.ApplicationComponent
import appcontext.AppContext
import crash.CrashHandler
import provider.Providers
import providerimpl.DefaultProvider
import task.Task
import tracker.LifecycleTracker

abstract class BaseApplicationComponent : ApplicationComponent {
  /**
   * Holds fully qualified class names, filled by registerComponents and read on each
   * attachBaseContext.
   */
  val components = ArrayList<String>()
  private val helper = AppComponentHelper()

  abstract fun registerComponents()

  override fun onTrimMemory(application: Application, level: Int) {
    helper.onTrimMemory(application, level)
  }

  override fun onCreate(application: Application) {
    AppContext.application = application
    Providers.provider = DefaultProvider()

    //初始化全局异常捕获
    CrashHandler.application = application
    // The current handler is saved before it is replaced, so it stays reachable through
    // CrashHandler.
    CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler(CrashHandler)

    // Activity 生命周期回调只注册一次
    if (!LifecycleTracker.registered) {
      application.registerActivityLifecycleCallbacks(LifecycleTracker.callbacks)
      LifecycleTracker.registered = true
    }

    ProcessLifecycleOwner.get().lifecycle.addObserver(Task(6, this))
    // This is forwarded last, so the components already find AppContext, the provider and the
    // crash handler in place.
    helper.onCreate(application)
  }

  override fun onLowMemory(application: Application) {
    helper.onLowMemory(application)
  }

  override fun attachBaseContext(context: Context) {
    registerComponents()
    helper.loadComponents(components)
    helper.attachBaseContext(context)
  }

  override fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    helper.onConfigurationChanged(application, newConfig)
  }

  override fun onTerminate(application: Application) {
    helper.onTerminate(application)
  }
}
