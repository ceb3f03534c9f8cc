package core

import api.ApiConfigProvider
import provider.Providers

/** Reads the API config slot (Providers.provider), whose id() is this device's id. */
object DeviceIdGenerator {
    @JvmStatic
    val mProvider: ApiConfigProvider
        get() = Providers.provider
}
