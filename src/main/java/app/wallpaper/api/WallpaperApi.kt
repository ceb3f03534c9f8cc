package app.wallpaper.api

import app.cache.DiskCache
import com.dalmenex.wallpaper4k.common.entity.RemoteWallpaperEntity
import retrofit2.http.GET

interface WallpaperApi {
    /** The wallpaper listing; kept on disk for 30 minutes. */
    @DiskCache(expiredTime = 30 * 60 * 1000L)
    @GET("api/v1/wallpapers")
    suspend fun getWallpapers(): RemoteWallpaperEntity
}
