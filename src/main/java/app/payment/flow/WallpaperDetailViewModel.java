/*
 * Detail screen view model. The constructor builds the detail state, unlock event and effect
 * holders, then starts WallpaperDetailUnlockCollector, and handleAction routes the two wallpaper
 * actions. The detail state starts with no wallpaper. It is replaced by
 * UpdateWallpaperDetailContinuation and is also written by EffectCollector kind 0.
 */
package app.payment.flow;

import app.mvi.base.BaseViewModel;
import app.mvi.state.ValuePair;
import app.usecase.WallpaperUnlockUseCase;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiAction;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDetailViewModel extends BaseViewModel {

    public final WallpaperUnlockUseCase unlockUseCase;

    public final ValuePair detailState;

    public final g3.j detailStateFlow;

    public final ValuePair unlockStateChannel;

    public final g3.j unlockStateFlow;

    public final ValuePair effectFlow;

    public WallpaperDetailViewModel(WallpaperUnlockUseCase wallpaperUnlockUseCase) {
        // The string is only the label used in the exception for a null argument.
        Intrinsics.checkNotNullParameter(wallpaperUnlockUseCase, "wallpaperUnlockUserCase");
        this.unlockUseCase = wallpaperUnlockUseCase;
        this.detailState = Z4.g_2.A(this, new WallpaperDetailUiState(null));
        this.detailStateFlow = new g3.j(new WallpaperDetailStateGetter(this, 1));
        this.unlockStateChannel = a3.a_2.v(this);
        this.unlockStateFlow = new g3.j(new WallpaperDetailStateGetter(this, 0));
        this.effectFlow = a0.e_2.L(this, new B0.g_2(7, this));

        // Kept last so that WallpaperDetailUnlockCollector receives this with every field assigned.
        Z4.i.M(this, new WallpaperDetailUnlockCollector(this, null));
    }

    /** Handler 7: shows a wallpaper, or unlocks, saves and sets it. */
    public final void handleAction(IUiAction action) {
        // Any action other than these two is ignored.
        if (action instanceof InitWallpaperInfoAction) {
            Z4.i.M(this, new UpdateWallpaperDetailContinuation(this, ((InitWallpaperInfoAction) action).wallpaperEntity, null));
        } else if (action instanceof SetWallpaperAction) {
            WallpaperHandlers.setWallpaper(this, (SetWallpaperAction) action);
        }
    }
}
