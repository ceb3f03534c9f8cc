package wallpaper;

/** Told by WallpaperEngine when a non-preview engine is created or destroyed. */
public interface WallpaperLifecycleListener {

    void onEngineCreated();

    void onEngineDestroyed();
}
