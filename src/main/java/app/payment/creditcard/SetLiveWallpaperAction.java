/*
 * Suspend-lambda frame used to collect wallpaper UI events on the detail screen. m builds a fresh
 * frame for the event through b, runs that frame's body n at once, and returns Unit. n only starts
 * other activities from the detail activity's context and never suspends.
 */
package app.payment.creditcard;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperDetailActivity;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity;

import app.payment.flow.DismissEvent;
import app.payment.flow.StartWallpaperServiceAction;
import app.payment.flow.WallpaperUiEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles one wallpaper UI event per instance. A dismiss opens the main screen on the shop tab, a
 * service start opens the live wallpaper preview, and any other event is ignored.
 */
public final class SetLiveWallpaperAction extends m3.h_2 implements t3.c_2 {

    public final WallpaperDetailActivity activity;
    /**
     * Set by b on the new frame, never on the instance m is called on; n reads it from there.
     */
    public Object event;

    public SetLiveWallpaperAction(WallpaperDetailActivity wallpaperDetailActivity, k3.d_2 continuation) {
        super(2, continuation);
        this.activity = wallpaperDetailActivity;
    }

    @Override
    public final k3.d_2 b(Object obj, k3.d_2 continuation) {
        // The activity is copied into a new frame, so the receiving instance is not changed by the
        // event.
        SetLiveWallpaperAction action = new SetLiveWallpaperAction(this.activity, continuation);
        action.event = obj;
        return action;
    }

    @Override
    public final Object m(Object obj, Object continuation) {
        SetLiveWallpaperAction action = (SetLiveWallpaperAction) b((WallpaperUiEvent) obj, (k3.d_2) continuation);
        Unit unit = Unit.INSTANCE;
        action.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the frame was resumed with a failure result, before any activity is started.
        ResultKt.throwOnFailure(obj);
        WallpaperUiEvent uiEvent = (WallpaperUiEvent) this.event;
        boolean isDismiss = Intrinsics.areEqual(uiEvent, DismissEvent.INSTANCE);
        Context context = this.activity;
        if (isDismiss) {
            int i = WallpaperMainActivity.DEFAULT_TAB;
            WallpaperMainActivity.start(context, R.id.menu_shop);
        } else if (uiEvent instanceof StartWallpaperServiceAction) {
            String str = ((StartWallpaperServiceAction) uiEvent).serviceName;
            // Calling getClass() acts as a null check on the context before it is used.
            context.getClass();
            // Opens the system live wallpaper preview for the given service
            Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    new ComponentName(context.getPackageName(), str));
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
