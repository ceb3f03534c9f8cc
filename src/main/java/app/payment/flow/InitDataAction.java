/*
 * Carries the category to load into the wallpaper list. WallpaperListViewModel.handleAction passes
 * it on to WallpaperHandlers.loadWallpapers.
 */
package app.payment.flow;

import app.wallpaper.category.WallpaperCategory;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiAction;

public final class InitDataAction implements IUiAction {

    public final WallpaperCategory wallpaperCategory;

    public InitDataAction(WallpaperCategory wallpaperCategory) {
        this.wallpaperCategory = wallpaperCategory;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof InitDataAction)) {
            return false;
        }

        // Categories are compared by reference, so two actions are equal only when they hold the
        // same category object.
        if (this.wallpaperCategory != ((InitDataAction) other).wallpaperCategory) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.wallpaperCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "InitData(wallpaperCategory=" + this.wallpaperCategory + ')';
    }
}
