package app.net

import android.content.Context
import app.httpcache.HttpDiskCacheInterceptor
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** J18: the @DiskCache wallpaper listing is served from the encrypted disk cache until it expires. */
@RunWith(RobolectricTestRunner::class)
class HttpDiskCacheTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendStandIn.shared()
        }
    }

    @Test
    fun listingIsCachedUntilExpiredOrUnreadable() = runBlocking {
        val backend = BackendStandIn.shared()
        val api = NetworkModule.wallpaperApi
        val cacheInterceptor = NetworkModule.okHttpClient.interceptors.filterIsInstance<HttpDiskCacheInterceptor>()[0]
        val dir = File((cacheInterceptor.logger as Context).externalCacheDir, "httpCache")
        val file = File(dir, d5.l_2.w0(backend.baseUrl() + "api/v1/wallpapers?"))
        file.delete()
        val fetched = backend.wallpaperListings.get()

        val first = api.getWallpapers()
        assertEquals(first, api.getWallpapers())
        assertEquals(fetched + 1, backend.wallpaperListings.get())
        assertFalse(file.readText().contains("images"))

        // 30 minutes old: expired.
        file.setLastModified(System.currentTimeMillis() - 30 * 60 * 1000L)
        assertEquals(first, api.getWallpapers())
        assertEquals(fetched + 2, backend.wallpaperListings.get())

        // A file that does not decrypt is fetched again.
        file.writeText("not cipher text")
        assertEquals(first, api.getWallpapers())
        assertEquals(fetched + 3, backend.wallpaperListings.get())
    }
}
