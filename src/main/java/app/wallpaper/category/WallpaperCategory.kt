package app.wallpaper.category

/** The wallpaper lists of the backend listing, in the order of R.array.wallpaper_tab_titles. */
enum class WallpaperCategory {
    IMAGES,
    DYNAMIC,
    VIDEO,
}
