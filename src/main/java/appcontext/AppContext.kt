package appcontext

import android.app.Application
import android.content.Context

/** The running Application, set first thing in BaseApplicationComponent.onCreate. */
object AppContext {
    @get:JvmName("application")
    lateinit var application: Application

    fun get(): Application = application

    fun getApplication(): Application = application

    fun context(): Context = application
}
