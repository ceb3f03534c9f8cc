/*
 * Detail screen state holding the shown wallpaper, or null before one is set. EffectCollector
 * compares this wallpaper's id with the id of each unlocked wallpaper.
 */
package app.payment.flow;

import app.wallpaper.entity.WallpaperEntity;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUIState;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDetailUiState implements IUIState {

    public final WallpaperEntity wallpaperEntity;

    public WallpaperDetailUiState(WallpaperEntity wallpaperEntity) {
        this.wallpaperEntity = wallpaperEntity;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperDetailUiState)) {
            return false;
        }

        WallpaperDetailUiState other2 = (WallpaperDetailUiState) other;
        if (!Intrinsics.areEqual(this.wallpaperEntity, other2.wallpaperEntity)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        WallpaperEntity wallpaperEntity = this.wallpaperEntity;

        // A null entity hashes to 0, in line with equals, which treats two null entities as equal.
        return wallpaperEntity == null ? 0 : wallpaperEntity.hashCode();
    }

    @Override
    public final String toString() {

        return "WallpaperDetailUiState(wallpaperEntity=" + this.wallpaperEntity + ')';
    }
}
