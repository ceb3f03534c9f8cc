package app.wallpaper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import downloader.WallpaperDownloader
import java.io.File
import java.util.concurrent.Executors

/**
 * Shows an image URL in an ImageView: downloads it once and decodes it off the main thread. The file
 * is the one WallpaperSaver keeps (files/wallpaper/download/<last URL segment>), so setting a
 * wallpaper that was shown downloads nothing again.
 */
object ImagePreview {
    private val executor = Executors.newFixedThreadPool(2) { r -> Thread(r, "image-preview").apply { isDaemon = true } }

    fun show(view: ImageView, url: String, maxSize: Int) {
        view.tag = url
        view.setImageDrawable(null)
        val file = File(File(view.context.filesDir, "wallpaper/download"), url.substringAfterLast('/'))
        executor.execute {
            val bitmap = decode(file, url, maxSize) ?: return@execute
            // A recycled view may show another URL by now.
            view.post { if (view.tag == url) view.setImageBitmap(bitmap) }
        }
    }

    private fun decode(file: File, url: String, maxSize: Int): Bitmap? {
        if (!file.exists()) {
            // Downloaded beside the file and then renamed, so no reader sees half a file.
            val part = File(file.path + "." + Thread.currentThread().id)
            val done = WallpaperDownloader.downloadWallpaper(url, part.absolutePath) && part.renameTo(file)
            part.delete()
            if (!done) return null
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxSize && bounds.outHeight / (sample * 2) >= maxSize) sample *= 2
        return BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
    }
}
