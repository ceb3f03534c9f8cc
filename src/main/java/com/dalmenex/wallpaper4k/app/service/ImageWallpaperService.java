package com.dalmenex.wallpaper4k.app.service;

import android.service.wallpaper.WallpaperService;

import java.util.function.Consumer;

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
        return engine(this, "wallpaper/inUse", used -> inUse = used);
    }

    /** An engine drawing files/dir of service that reports its (non-preview) life to setInUse. */
    static WallpaperEngine engine(LiveWallpaperService service, String dir, Consumer<Boolean> setInUse) {
        WallpaperEngine engine = new WallpaperEngine(service, dir);
        engine.lifecycleListener = new WallpaperLifecycleListener() {
            @Override
            public void onEngineCreated() {
                setInUse.accept(true);
            }

            @Override
            public void onEngineDestroyed() {
                setInUse.accept(false);
            }
        };
        return engine;
    }
}
