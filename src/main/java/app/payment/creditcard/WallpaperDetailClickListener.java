/*
 * Click handler for the wallpaper detail screen. Kind 0 closes the activity. Every other kind
 * picks one of two wallpaper service classes, picks a matching path, and sends a
 * SetWallpaperAction carrying both through the view model's event channel.
 */
package app.payment.creditcard;

import app.mvi.channel.EventChannel;
import app.payment.flow.SetWallpaperAction;
import app.payment.flow.WallpaperDetailViewModel;

import android.view.View;

import com.dalmenex.wallpaper4k.app.service.ImageWallpaperService;
import com.dalmenex.wallpaper4k.app.service.ImageWallpaperService2;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final WallpaperDetailActivity activity;

    public WallpaperDetailClickListener(WallpaperDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String serviceName;
        WallpaperDetailActivity detail = activity;
        switch (this.kind) {
            case 0:

                detail.finish();
                return;

            default:

                // The picked service is always the other one when ImageWallpaperService is in use.
                // With neither flag set, or only ImageWallpaperService2 in use,
                // ImageWallpaperService is picked.
                if (ImageWallpaperService.inUse) {
                    serviceName = ImageWallpaperService2.class.getName();
                } else if (ImageWallpaperService2.inUse) {
                    serviceName = ImageWallpaperService.class.getName();
                } else {
                    serviceName = ImageWallpaperService.class.getName();
                }

                String path = "wallpaper/inUse";
                // The path depends only on the picked name: ImageWallpaperService2 gives
                // "wallpaper/inUse2" and ImageWallpaperService keeps "wallpaper/inUse". So
                // ImageWallpaperService.inUse true yields the pair (ImageWallpaperService2,
                // "wallpaper/inUse2").
                if (!Intrinsics.areEqual(serviceName, ImageWallpaperService.class.getName()) && Intrinsics.areEqual(serviceName, ImageWallpaperService2.class.getName())) {
                    path = "wallpaper/inUse2";
                }

                // Reading viewModelLazy3 creates the view model on first use; the second element
                // of effectFlow must be an EventChannel.
                EventChannel channel = (EventChannel) ((WallpaperDetailViewModel) detail.viewModelLazy3.getValue()).effectFlow.second;
                channel.send(new SetWallpaperAction(serviceName, path));
        }
    }
}
