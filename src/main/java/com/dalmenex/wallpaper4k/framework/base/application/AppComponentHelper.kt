/*
 * Creates ApplicationComponent instances by reflection from class names and passes every
 * Application lifecycle callback to each of them, in the order the names were given.
 * loadComponents must run before the other callbacks, because until then the list is empty and
 * forwarding does nothing.
 */
package com.dalmenex.wallpaper4k.framework.base.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import appcomponent.ApplicationComponent

internal class AppComponentHelper : ApplicationComponent {
  private val components = ArrayList<ApplicationComponent>()

  override fun onTrimMemory(application: Application, level: Int) {
    components.forEach {
      it.onTrimMemory(application, level)
    }
  }

  override fun onCreate(application: Application) {
    components.forEach {
      it.onCreate(application)
    }
  }

  override fun onLowMemory(application: Application) {
    components.forEach {
      it.onLowMemory(application)
    }
  }

  override fun attachBaseContext(context: Context) {
    components.forEach {
      it.attachBaseContext(context)
    }
  }

  override fun onConfigurationChanged(application: Application, newConfig: Configuration) {
    components.forEach {
      it.onConfigurationChanged(application, newConfig)
    }
  }

  override fun onTerminate(application: Application) {
    components.forEach {
      it.onTerminate(application)
    }
  }

  /**
   * The list is cleared first, so a second call replaces the instances rather than adding to them.
   * Each class needs a no-argument constructor. A class that is missing, has no such constructor
   * or throws is logged and skipped, and an instance that is not an ApplicationComponent is
   * dropped without a log, so the names [A, missing, B] leave [A, B].
   */
  fun loadComponents(classNames: ArrayList<String>) {
    components.clear()
    classNames.forEach {
      try {
        val clazz = Class.forName(it)
        val constructor = clazz.getDeclaredConstructor()

        constructor.newInstance().let { component ->
          if (component is ApplicationComponent) {
            components += component
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
