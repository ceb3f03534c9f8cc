/*
 * An event type, not an action, carrying the name of a wallpaper service to start. Its equality,
 * hash and text come from that name alone.
 */
package app.payment.flow;

import kotlin.jvm.internal.Intrinsics;

public final class StartWallpaperServiceAction extends WallpaperUiEvent {

    public final String serviceName;

    public StartWallpaperServiceAction(String serviceName) {

        // A null name is rejected here, so hashCode and toString always have a name to work with.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        this.serviceName = serviceName;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof StartWallpaperServiceAction)) {
            return false;
        }

        StartWallpaperServiceAction other2 = (StartWallpaperServiceAction) other;
        if (!Intrinsics.areEqual(this.serviceName, other2.serviceName)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        return this.serviceName.hashCode();
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("StartWallpaperService(serviceName=");
        return sb.append(this.serviceName).append(")").toString();
    }
}
