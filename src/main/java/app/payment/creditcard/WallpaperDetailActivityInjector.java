package app.payment.creditcard;

/**
 * What the activity component offers WallpaperDetailActivity.
 * The app's own wiring sets its fields, so nothing is injected through it.
 */
public interface WallpaperDetailActivityInjector {
}
