/*
 * Runs the same engine as ImageWallpaperService, but over wallpaper/inUse2 and with its own inUse
 * flag, so each service reports separately.
 */
package com.dalmenex.wallpaper4k.app.service;

import android.service.wallpaper.WallpaperService;

import app.wallpaper.LiveWallpaperService;

/** The second live wallpaper, drawing files/wallpaper/inUse2; see ImageWallpaperService. */
public final class ImageWallpaperService2 extends LiveWallpaperService {

    public static volatile boolean inUse;

    @Override
    public WallpaperService.Engine onCreateEngine() {
        return ImageWallpaperService.engine(this, "wallpaper/inUse2", used -> inUse = used);
    }
}
