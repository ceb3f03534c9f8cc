package app.usecase

import app.payment.flow.EffectCollector
import app.unlock.UnlockEvent
import app.wallpaper.entity.WallpaperEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The unlocked wallpaper ids, kept in MMKV so unlocks last. */
class UnlockedIds(private val key: String) {
    val value: Set<String> get() = MMKV.defaultMMKV().decodeStringSet(key, emptySet()) ?: emptySet()

    @JvmName("a")
    suspend fun emit(value: Set<String>) {
        MMKV.defaultMMKV().encode(key, value)
    }
}

class WallpaperUnlockUseCase(private val accountUseCase: AccountUseCase) {

    @JvmField
    val unlockedIds = UnlockedIds("unlocked_wallpaper_ids")

    private val unlocks = MutableSharedFlow<UnlockEvent>(extraBufferCapacity = 16)

    /** One UnlockEvent, carrying the wallpaper with requiresCoins false, per unlock. */
    val events: SharedFlow<UnlockEvent> get() = unlocks

    /**
     * Spends the wallpaper's coinCount, records its id and tells the screens. Returns false, and
     * changes nothing, when the balance is too low. An id unlocked before costs nothing again.
     */
    suspend fun unlock(wallpaper: WallpaperEntity): Boolean {
        val paid = wallpaper.id in unlockedIds.value
        if (!paid && !accountUseCase.repository.spend(wallpaper.coinCount)) return false
        val event = UnlockEvent(wallpaper.copy(requiresCoins = false))
        EffectCollector(2, this).emit(event)
        unlocks.emit(event)
        return true
    }
}
