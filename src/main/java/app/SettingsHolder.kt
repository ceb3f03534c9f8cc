package app

import kotlin.reflect.KProperty

/** Settings kept across starts. */
object SettingsHolder {
    @JvmField
    val preference = BooleanPreference("entered_main", false)

    /** The cached app version code; -1 when not cached yet. */
    var versionCode: Long
        get() = PreferenceStorage.getLong("version_code", -1L)
        set(value) = PreferenceStorage.set("version_code", value)

    /** Set once the user has left the welcome screen. */
    var enteredMain: Boolean by preference

    @JvmField
    val delegates: Array<KProperty<*>> = arrayOf(SettingsHolder::versionCode, SettingsHolder::enteredMain)
}
