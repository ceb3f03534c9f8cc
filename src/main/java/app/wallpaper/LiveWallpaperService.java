/*
 * An abstract WallpaperService that declares no members of its own.
 */
package app.wallpaper;

public abstract class LiveWallpaperService extends android.service.wallpaper.WallpaperService {
}
