package com.dalmenex.wallpaper4k.app.service;

import android.service.wallpaper.WallpaperService;

import app.wallpaper.LiveWallpaperService;
import app.wallpaper.WallpaperEngine;

import wallpaper.WallpaperLifecycleListener;

/**
 * Live wallpaper drawing the picture saved in files/wallpaper/inUse2. inUse is true while a
 * non-preview engine of this service runs, so the detail screen picks the other service.
 */
public final class ImageWallpaperService2 extends LiveWallpaperService {

    public static volatile boolean inUse;

    @Override
    public WallpaperService.Engine onCreateEngine() {
        WallpaperEngine engine = new WallpaperEngine(this, "wallpaper/inUse2");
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
