/*
 * Carries the service name and in-use directory for setting a wallpaper.
 * WallpaperDetailViewModel.handleAction hands it to WallpaperHandlers.setWallpaper.
 */
package app.payment.flow;

import kotlin.jvm.internal.Intrinsics;

public final class SetWallpaperAction extends WallpaperUiAction {

    public final String serviceName;

    public final String inUseDir;

    public SetWallpaperAction(String serviceName, String inUseDir) {
        this.serviceName = serviceName;
        this.inUseDir = inUseDir;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetWallpaperAction)) {
            return false;
        }

        SetWallpaperAction other2 = (SetWallpaperAction) other;
        if (!Intrinsics.areEqual(this.serviceName, other2.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inUseDir, other2.inUseDir)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // Combines the two fields that equals compares as 31 × hash(serviceName) + hash(inUseDir),
        // so actions with equal fields hash alike. Both fields must be non-null here.
        return this.inUseDir.hashCode() + (31 * this.serviceName.hashCode());
    }

    @Override
    public final String toString() {

        return "SetWallpaperAction(serviceName=" + this.serviceName + ", inUseDir=" + this.inUseDir + ')';
    }
}
