/*
 * Tests the disk cache that NetworkModule's client uses for the wallpaper listing. The cache
 * file's name comes from passing the full request URL to d5.l_2.w0. Each test deletes that file
 * first. The first test counts requests on the shared backend's server: two calls cost one
 * request, and the stored file does not contain the plain word "images". A file backdated by 30
 * minutes then causes a fresh request. The second test swaps in an HttpDiskCacheInterceptor over
 * an Application that has no external cache dir, and checks that the file is written under the
 * internal cache dir.
 */
package app.net

import android.app.Application
import app.httpcache.HttpDiskCacheInterceptor
import app.wallpaper.api.WallpaperApi
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The @DiskCache listing is fetched once, then served from the encrypted cache file until it expires. */
@RunWith(RobolectricTestRunner::class)
class HttpDiskCacheTest {
    @Before
    fun startBackend() {
        // Starts the shared backend before each test. NetworkModule's base URL points at it.
        BackendStandIn.shared()
    }

    @Test
    fun listingIsCachedUntilExpired() = runBlocking {
        val backend = BackendStandIn.shared()
        val server = backend.server
        val dir = File(RuntimeEnvironment.getApplication().externalCacheDir, "httpCache")
        val file = File(dir, d5.l_2.w0(backend.baseUrl() + "api/v1/wallpapers?"))
        // Deleting the file stops a file left by an earlier run from answering the first call.
        file.delete()
        val requests = server.requestCount

        val first = NetworkModule.wallpaperApi.getWallpapers()
        assertEquals(first, NetworkModule.wallpaperApi.getWallpapers())
        // The second identical call must be answered without reaching the server.
        assertEquals(requests + 1, server.requestCount)
        // The listing body does contain "images" (JsonAdaptersTest reads that field), so its
        // absence shows the file does not hold the plain response.
        assertFalse(file.readText().contains("images"))

        // This backdates the file by 30 × 60 × 1000 = 1,800,000 ms. The test relies on that age
        // being past the cache's expiry.
        file.setLastModified(System.currentTimeMillis() - 30 * 60 * 1000L)
        assertEquals(first, NetworkModule.wallpaperApi.getWallpapers())
        // An expired file costs exactly one more request and still yields the same listing.
        assertEquals(requests + 2, server.requestCount)
    }

    @Test
    fun withoutExternalStorageTheCacheIsInternal() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val noExternal = object : Application() {
            // attachBaseContext gives the wrapper the real application's resources and
            // directories. Only getExternalCacheDir is overridden, to return null.
            init { attachBaseContext(app) }
            override fun getExternalCacheDir(): File? = null
        }
        val client = NetworkModule.okHttpClient.newBuilder()
            .apply { interceptors()[0] = HttpDiskCacheInterceptor(noExternal, "W4kHttpCacheKey1", "W4qArjtUseiiCh21") }.build()
        val api = NetworkModule.retrofit.newBuilder().client(client).build().create(WallpaperApi::class.java)
        val file = File(app.cacheDir, "httpCache/" + d5.l_2.w0(BackendStandIn.shared().baseUrl() + "api/v1/wallpapers?"))
        file.delete()
        api.getWallpapers()
        // A non-empty file under cacheDir/httpCache shows the interceptor used internal storage
        // when external storage was null.
        assertTrue(file.length() > 0)
    }
}
