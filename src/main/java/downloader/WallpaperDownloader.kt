/*
 * Downloads a file over HTTP with one OkHttpClient, created on first use and shared by all calls.
 * downloadWallpaper blocks until the body is on disk; an unsuccessful status, a bad URL, or a
 * network or write error is logged and reported as false, not thrown.
 */
package downloader

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import java.io.File

object WallpaperDownloader {
    private val client by lazy { OkHttpClient() }

    /** Blocking GET of url into the file at path; true when the whole body was written. */
    @JvmStatic
    fun downloadWallpaper(url: String, path: String): Boolean = try {
        // use closes the response and frees its connection on every path, the early false
        // included.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                Log.e("WallpaperDownloader", "HTTP ${response.code} for $url")
                false
            } else {
                val file = File(path)
                // If the folder cannot be made, sink() throws and the catch returns false.
                file.parentFile?.mkdirs()
                file.sink().buffer().use { it.writeAll(body.source()) }
                true
            }
        }
    } catch (e: Exception) {
        Log.e("WallpaperDownloader", "download failed: $url", e)
        false
    }
}
