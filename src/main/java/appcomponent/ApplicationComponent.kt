package appcomponent

import android.app.Application
import android.content.Context
import android.content.res.Configuration

/** A part of the app that follows the Application's lifecycle. */
interface ApplicationComponent {
    fun onTrimMemory(application: Application, level: Int)
    fun onCreate(application: Application)
    fun onLowMemory(application: Application)
    fun attachBaseContext(context: Context)
    fun onConfigurationChanged(application: Application, newConfig: Configuration)
    fun onTerminate(application: Application)
}
