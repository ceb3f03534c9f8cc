package com.dalmenex.wallpaper4k.app.service;

import android.service.wallpaper.WallpaperService;

import app.wallpaper.LiveWallpaperService;
import app.wallpaper.WallpaperEngine;

import wallpaper.WallpaperLifecycleListener;

/**
 * Live wallpaper drawing the picture saved in files/wallpaper/inUse. inUse is true while a
 * non-preview engine of this service runs, so the detail screen picks the other service.
 */
public final class ImageWallpaperService extends LiveWallpaperService {

    public static volatile boolean inUse;

    @Override
    public WallpaperService.Engine onCreateEngine() {
        WallpaperEngine engine = new WallpaperEngine(this, "wallpaper/inUse");
        engine.lifecycleListener = new WallpaperLifecycleListener() {
            @Override
            public void onEngineCreated() {
                inUse = true;
            }

            @Override
            public void onEngineDestroyed() {
                inUse = false;
            }
        };
        return engine;
    }
}
