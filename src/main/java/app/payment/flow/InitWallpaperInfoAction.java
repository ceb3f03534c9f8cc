/*
 * Carries the wallpaper to show. WallpaperDetailViewModel.handleAction turns it into an
 * UpdateWallpaperDetailContinuation for this entity, which replaces the detail state.
 */
package app.payment.flow;

import app.wallpaper.entity.WallpaperEntity;

import kotlin.jvm.internal.Intrinsics;

public final class InitWallpaperInfoAction extends WallpaperUiAction {

    public final WallpaperEntity wallpaperEntity;

    public InitWallpaperInfoAction(WallpaperEntity wallpaperEntity) {
        this.wallpaperEntity = wallpaperEntity;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof InitWallpaperInfoAction)) {
            return false;
        }

        InitWallpaperInfoAction other2 = (InitWallpaperInfoAction) other;
        // areEqual treats two nulls as equal and otherwise defers to WallpaperEntity.equals, so
        // actions for equal entities compare equal.
        if (!Intrinsics.areEqual(this.wallpaperEntity, other2.wallpaperEntity)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        return this.wallpaperEntity.hashCode();
    }

    @Override
    public final String toString() {

        return "InitWallpaperInfo(wallpaperEntity=" + this.wallpaperEntity + ')';
    }
}
