/*
 * Event that carries a WallpaperEntity, which may be null, and compares and hashes by that entity
 * alone.
 */
package app.unlock;

import kotlin.jvm.internal.Intrinsics;
import app.wallpaper.entity.WallpaperEntity;

public final class UnlockEvent {
    public final WallpaperEntity wallpaperEntity;

    public UnlockEvent(WallpaperEntity wallpaperEntity) {
        this.wallpaperEntity = wallpaperEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnlockEvent)) {
            return false;
        }
        UnlockEvent unlockEvent = (UnlockEvent) obj;
        // Two events that both carry a null entity are equal, because Intrinsics.areEqual accepts
        // nulls.
        if (!Intrinsics.areEqual(this.wallpaperEntity, unlockEvent.wallpaperEntity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null entity hashes to 0, which keeps equal events with null entities hashing alike.
        return this.wallpaperEntity == null ? 0 : this.wallpaperEntity.hashCode();
    }

    @Override
    public final String toString() {
        return "UnlockEvent(wallpaperEntity=" + this.wallpaperEntity + ')';
    }
}
