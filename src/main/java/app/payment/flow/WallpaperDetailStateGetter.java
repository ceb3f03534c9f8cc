/*
 * Zero-argument getter that WallpaperDetailViewModel wraps in g3.j: kind 1 for detailStateFlow and
 * kind 0 for unlockStateFlow.
 */
package app.payment.flow;

import app.mvi.event.EventFlow;
import app.mvi.state.ValuePair;

import kotlin.jvm.internal.Lambda;

public final class WallpaperDetailStateGetter extends Lambda implements t3.a_2 {

    // 0 yields the event flow, anything else the detail state flow.
    public final int kind;

    public final WallpaperDetailViewModel viewModel;

    public WallpaperDetailStateGetter(WallpaperDetailViewModel wallpaperDetailViewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = wallpaperDetailViewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                O4.c_2 liveStateFlow = (O4.c_2) ((EventFlow) this.viewModel.unlockStateChannel.second).flow;
                return liveStateFlow;
            default:
                // Returns the second half of detailState's pair. UpdateWallpaperDetailContinuation
                // and EffectCollector kind 0 write through the first half.
                O4.s_2 immutableStateFlow = (O4.s_2) ((ValuePair) this.viewModel.detailState.second).second;
                return immutableStateFlow;
        }
    }
}
