package app.wallpaper.repo

import app.usecase.WallpaperUnlockUseCase
import app.wallpaper.api.WallpaperApi
import app.wallpaper.category.WallpaperCategory
import app.wallpaper.entity.WallpaperEntity

class WallpaperRepository(
    private val api: WallpaperApi,
    private val unlockUseCase: WallpaperUnlockUseCase,
) {
    /**
     * Fetches the listing and turns the category's URLs into wallpapers. Every wallpaper costs
     * COIN_PRICE coins until its id is among the unlocked ids.
     */
    suspend fun load(category: WallpaperCategory): List<WallpaperEntity> {
        val remote = api.getWallpapers()
        val urls = when (category) {
            WallpaperCategory.IMAGES -> remote.images
            WallpaperCategory.DYNAMIC -> remote.dynamic
            WallpaperCategory.VIDEO -> remote.video
        }
        val unlocked = unlockUseCase.unlockedIds.value
        return urls.map { url -> WallpaperEntity(COIN_PRICE, url, url !in unlocked) }
    }

    companion object {
        /** The listing carries no prices, so every wallpaper has this one (the smallest coin pack). */
        const val COIN_PRICE = 5
    }
}
