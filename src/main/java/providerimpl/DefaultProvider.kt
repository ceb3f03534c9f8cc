package providerimpl

import android.provider.Settings
import api.ApiConfigProvider
import appcontext.AppContext
import java.util.UUID

/**
 * API settings read from system properties, so a build or a test can point the app at its own
 * backend: wallpaper.api.host (base URL, default a loopback address), wallpaper.api.key,
 * wallpaper.api.secret and wallpaper.api.user.
 */
class DefaultProvider : ApiConfigProvider {
    override fun getHost(): String = System.getProperty("wallpaper.api.host", "http://127.0.0.1:8080/")

    override fun getAppKey(): String = System.getProperty("wallpaper.api.key", "wallpaper4k")

    override fun getAppSecret(): String = System.getProperty("wallpaper.api.secret", "wallpaper4k-secret")

    override fun getAppUserId(): String = System.getProperty("wallpaper.api.user", "0")

    /** ANDROID_ID when the system has one; otherwise an id made once per process. */
    override fun id(): String = deviceId

    private val deviceId: String by lazy {
        val androidId = Settings.Secure.getString(AppContext.application.contentResolver, Settings.Secure.ANDROID_ID)
        if (androidId.isNullOrBlank()) UUID.randomUUID().toString().replace("-", "").substring(0, 16) else androidId
    }
}
