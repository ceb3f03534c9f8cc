/*
 * Shows one bitmap as a live wallpaper, decoded from the first entry of a named folder under the
 * service's files directory. onCreate decodes it, and the surface callbacks keep surfaceHolder and
 * the scaling matrix current. Each onSurfaceCreated starts a thread running this engine's run
 * loop. That thread reads running, visible, surfaceHolder, bitmap and matrix, which the callbacks
 * write, and drawThread decides which single thread may keep looping. A listener, when set, hears
 * of creation and destruction only for an engine that is not a preview.
 */
package app.wallpaper;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperEngine extends android.service.wallpaper.WallpaperService.Engine implements java.lang.Runnable {
    /**
     * Subfolder of the service's files directory whose first entry is decoded.
     */
    public final String dirName;
    public final app.wallpaper.LiveWallpaperService service;
    public android.view.SurfaceHolder surfaceHolder;
    public final android.graphics.Matrix matrix;
    public android.graphics.Bitmap bitmap;
    /**
     * Notified in onCreate and onDestroy only when the engine is not a preview; onDestroy then
     * drops it.
     */
    public wallpaper.WallpaperLifecycleListener lifecycleListener;

    /**
     * Written by the visibility and surface callbacks; the draw loop draws and sleeps only while
     * it is true.
     */
    public boolean visible;
    /**
     * Starts true, and onSurfaceDestroyed clears it. onSurfaceCreated sets it again only when a
     * bitmap was decoded, so after a destroy, an engine with no bitmap starts a thread that exits
     * at once.
     */
    public boolean running;
    /** The one draw thread that may loop; a thread started earlier stops once it is replaced. */
    public java.lang.Thread drawThread;
    public WallpaperEngine(app.wallpaper.LiveWallpaperService liveWallpaperService, String dirName) {
        // Engine is an inner class of WallpaperService, so this ties the engine to the given
        // service instance.
        liveWallpaperService.super();
        this.service = liveWallpaperService;
        this.dirName = dirName;
        this.running = true;
        this.matrix = new android.graphics.Matrix();
    }

    // Scales the bitmap to cover the whole surface and centers it
    public final void fitBitmapToSurface() {
        android.graphics.Rect frame;
        android.graphics.Bitmap bitmap = this.bitmap;
        int surfaceHeight = 0;
        int bitmapHeight = 0;
        int bitmapWidth = bitmap != null ? bitmap.getWidth() : 0;
        android.graphics.Bitmap bitmapForHeight = this.bitmap;
        if (bitmapForHeight != null) {
            bitmapHeight = bitmapForHeight.getHeight();
        }
        android.view.SurfaceHolder surfaceHolder = this.surfaceHolder;
        int surfaceWidth = (surfaceHolder == null || (frame = surfaceHolder.getSurfaceFrame()) == null) ? 0 : frame.width();
        android.view.SurfaceHolder holderForHeight = this.surfaceHolder;
        if (holderForHeight != null && (frame = holderForHeight.getSurfaceFrame()) != null) {
            surfaceHeight = frame.height();
        }
        // If any size is zero, including a null bitmap or holder, the matrix keeps its previous
        // value. Otherwise the larger ratio makes the bitmap cover the surface, and the overflow
        // is split evenly: a 1000x500 bitmap on a 1080x1920 surface scales by 3.84 to 3840x1920
        // and shifts left by 1380.
        if (!(bitmapWidth == 0 || bitmapHeight == 0 || surfaceWidth == 0 || surfaceHeight == 0)) {
            float max = java.lang.Math.max(((float) surfaceWidth) / ((float) bitmapWidth), ((float) surfaceHeight) / ((float) bitmapHeight));
            android.graphics.Matrix matrix2 = this.matrix;
            matrix2.reset();
            matrix2.postScale(max, max);
            matrix2.postTranslate(-(((((float) bitmapWidth) * max) - ((float) surfaceWidth)) / 2.0f), -(((((float) bitmapHeight) * max) - ((float) surfaceHeight))/ 2.0f));
        }
    }

    @Override
    public void onCreate(android.view.SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        if (!isPreview()) {
            wallpaper.WallpaperLifecycleListener listener = this.lifecycleListener;
            if (listener != null) {
                listener.onEngineCreated();
            }
        }
        // listFiles gives null for a missing folder, which leads to the empty path below.
        // File.listFiles promises no order, so with several files, which one is shown is not
        // fixed.
        java.io.File[] listFiles = new java.io.File(this.service.getFilesDir(), this.dirName).listFiles();
        java.io.File file = listFiles != null && listFiles.length > 0 ? listFiles[0] : null;
        java.lang.String absolutePath = file != null ? file.getAbsolutePath() : null;
        android.graphics.Bitmap decoded = null;
        try {
            // If no file is found or decoding fails, the exception is printed and the bitmap stays
            // null. The stream is closed once decoded.
            try (java.io.FileInputStream input = new java.io.FileInputStream(new java.io.File(absolutePath == null ? "" : absolutePath))) {
                decoded = android.graphics.BitmapFactory.decodeStream(input);
            }
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
        this.bitmap = decoded;
        // On a fresh engine surfaceHolder is still null here, so this fit leaves the matrix as it
        // is; onSurfaceCreated and onSurfaceChanged fit again.
        fitBitmapToSurface();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isPreview()) {
            wallpaper.WallpaperLifecycleListener listener = this.lifecycleListener;
            if (listener != null) {
                listener.onEngineDestroyed();
            }
            // running is not cleared here; the draw thread stops through onSurfaceDestroyed or by
            // being replaced.
            this.lifecycleListener = null;
        }
    }

    @Override
    public void onSurfaceChanged(android.view.SurfaceHolder surfaceHolder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        super.onSurfaceChanged(surfaceHolder, format, width, height);
        this.surfaceHolder = surfaceHolder;
        // A size change re-fits, and the draw thread uses the new matrix on its next frame.
        fitBitmapToSurface();
    }

    @Override
    public void onSurfaceCreated(android.view.SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        super.onSurfaceCreated(surfaceHolder);
        this.surfaceHolder = surfaceHolder;
        fitBitmapToSurface();
        if (this.bitmap != null) {
            this.running = true;
            this.visible = true;
        }
        // Each surface creation starts a new draw thread. Earlier threads stop when
        // onSurfaceDestroyed clears running, or when this one replaces them.
        this.drawThread = new java.lang.Thread(this);
        this.drawThread.start();
    }

    @Override
    public void onSurfaceDestroyed(android.view.SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);
        this.visible = false;
        // Clearing running ends the draw loop at its next check; a frame already under way
        // finishes with the holder it read.
        this.running = false;
        this.surfaceHolder = null;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        this.visible = visible;
    }

    // Draws the bitmap at roughly 30 frames per second while visible
    @Override
    public void run() {
        // 33 ms per frame gives about 30 frames per second. A frame that took 10 ms is followed by
        // a 23 ms sleep, and one over 33 ms by none.
        long frameIntervalMs = 33;
        try {
            while (this.running && this.drawThread == java.lang.Thread.currentThread()) {
                // While not visible, the loop neither draws nor sleeps; it keeps checking running
                // and drawThread.
                if (this.visible) {
                    long currentTimeMillis = java.lang.System.currentTimeMillis();
                    android.view.SurfaceHolder surfaceHolder = this.surfaceHolder;
                    if (surfaceHolder != null) {
                        synchronized (surfaceHolder) {
                            android.graphics.Canvas canvas = null;
                            try {
                                // If lockCanvas gives null, canvas.save throws, the exception is
                                // printed and no unlock is tried; the loop goes on to the next
                                // frame.
                                canvas = surfaceHolder.lockCanvas();
                                canvas.save();
                                android.graphics.Bitmap frameBitmap = this.bitmap;
                                if (frameBitmap != null) {
                                    canvas.drawBitmap(frameBitmap, this.matrix, null);
                                }
                                canvas.restore();
                            } catch (java.lang.Exception e) {
                                e.printStackTrace();
                            } catch (Throwable th) {
                                if (canvas != null) {
                                    try {
                                        surfaceHolder.unlockCanvasAndPost(canvas);
                                    } catch (java.lang.Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                throw th;
                            }
                            // The normal path unlocks and posts after the catch, so a frame that
                            // threw an Exception still posts what was drawn.
                            if (canvas != null) {
                                try {
                                    surfaceHolder.unlockCanvasAndPost(canvas);
                                } catch (java.lang.Exception e3) {
                                    e3.printStackTrace();
                                }
                            }
                        }
                    }
                    long elapsed = java.lang.System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed < frameIntervalMs) {
                        java.lang.Thread.sleep(frameIntervalMs - elapsed);
                    }
                }
            }
        } catch (java.lang.InterruptedException e) {
            // An interrupt during the sleep is rethrown unchecked and ends the thread, since
            // Runnable.run cannot declare InterruptedException.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
