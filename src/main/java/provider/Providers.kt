package provider

import api.ApiConfigProvider
import app.IntentExtras

/**
 * The one API config slot. Its storage is IntentExtras.mProvider, which RequestSigningInterceptor
 * reads in its static initialiser, so set it before the HTTP client is built.
 */
object Providers {
    @JvmStatic
    var provider: ApiConfigProvider
        get() = IntentExtras.mProvider ?: throw IllegalStateException("Providers.provider is not set")
        set(value) {
            IntentExtras.mProvider = value
        }
}
