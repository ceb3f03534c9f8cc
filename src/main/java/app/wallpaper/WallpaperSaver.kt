package app.wallpaper

import appcontext.AppContext as AppContextHolder
import android.util.Log
import downloader.WallpaperDownloader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.util.UUID

class WallpaperSaver(
    private val url: String,
    private val folderName: String,
) {
    /**
     * Returns true only when the wallpaper is in place in the target folder; every failure path
     * logs and returns false.
     */
    suspend operator fun invoke(): Boolean {
        try {
            // Step 1: 다운로드 폴더 설정
            val context = AppContextHolder.getApplication()
            val baseDir = File(context.filesDir, "wallpaper/download")
            if (!baseDir.exists()) {
                // 다운로드 폴더가 없으면 생성 시도
                if (!baseDir.mkdirs()) {
                    Log.e("WallpaperFileManager", "Failed to create download directory", null)
                    return false
                }
            }

            // Step 2: URL에서 마지막 '/' 다음에 오는 값으로 파일 이름 설정 (URL에 '/'가 존재할 경우)
            val fileName = url.lastIndexOf('/').let { index ->
                if (index != -1) {
                    // URL의 마지막 '/' 다음부터 끝까지의 값을 파일 이름으로 사용
                    url.substring(index + 1)
                } else {
                    // URL에 '/'가 없으면 UUID를 사용하여 대체 이름 생성
                    UUID.randomUUID().toString()
                }
            }

            // Step 3: 파일이 없으면 다운로드
            val localFilePath = File(baseDir, fileName)
            // A file already stored under this name is reused, so the same URL is downloaded only
            // once.
            if (!localFilePath.exists()) {
                val success = withContext(Dispatchers.IO) {
                    WallpaperDownloader.downloadWallpaper(url, localFilePath.absolutePath)
                }
                if (!success) {
                    Log.e("WallpaperFileManager", "Failed to download wallpaper file", null)
                    // Removing a partial file keeps the check below from copying it and lets the
                    // next call download again.
                    localFilePath.delete()
                }
            }

            // Step 4: 복사할 폴더 내부 값 확인
            if (localFilePath.exists()) {
                val internalDir = File(context.filesDir, folderName)

                // 폴더가 있으면 내부 항목 삭제
                if (internalDir.exists()) {
                    // The folder is emptied so it ends up holding only this wallpaper; if listing
                    // fails, nothing is removed.
                    internalDir.listFiles()?.forEach { file ->
                        if (file.isFile) {
                            file.delete()
                        } else if (file.isDirectory) {
                            // 폴더인 경우, 하위 항목을 삭제
                            file.deleteRecursively()
                        }
                    }
                } else {
                    // 폴더가 없으면 새로 생성
                    internalDir.mkdirs()
                }

                // 다운로드한 파일을 지정된 디렉토리로 복사
                try {
                    val targetFile = File(internalDir, fileName)
                    // REPLACE_EXISTING keeps the copy working when an earlier delete left a file
                    // of the same name.
                    Files.copy(
                        Paths.get(localFilePath.absolutePath),
                        Paths.get(targetFile.absolutePath),
                        StandardCopyOption.REPLACE_EXISTING
                    )
                    return true
                } catch (e: IOException) {
                    Log.e("WallpaperFileManager", "Failed to copy wallpaper file", e)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation goes on to the caller.
            throw e
        } catch (e: Exception) {
            // Any other exception also ends as false.
            Log.e("WallpaperFileManager", "Failed to save wallpaper file", e)
        }
        return false
    }
}
