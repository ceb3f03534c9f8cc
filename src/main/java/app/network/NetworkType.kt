package app.network

/** What kind of network the device is on. */
enum class NetworkType {
    NETWORK_NONE,
    NETWORK_UNKNOWN,
    NETWORK_WIFI,
    NETWORK_MOBILE
}
