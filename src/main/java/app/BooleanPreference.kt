/*
 * Stores Boolean and Long values in MMKV's default instance. BooleanPreference is a property
 * delegate whose get and set go straight to that storage under its key, so no value is held in
 * memory.
 */
package app

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Key-value storage in MMKV's default instance (opened after MMKV.initialize). */
object PreferenceStorage {
    /**
     * The instance is looked up on each access, so MMKV must be initialized before the first read
     * or write.
     */
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun set(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun set(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    /**
     * Returns the given default when the key was never stored.
     */
    fun getBoolean(key: String, default: Boolean): Boolean = mmkv.decodeBool(key, default)

    fun getLong(key: String, default: Long): Long = mmkv.decodeLong(key, default)
}

/** A Boolean property stored under [key]. */
class BooleanPreference(@JvmField val key: String, private val default: Boolean) :
    ReadWriteProperty<Any?, Boolean> {
    @JvmField
    val storage = PreferenceStorage

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = storage.getBoolean(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = storage.set(key, value)
}
