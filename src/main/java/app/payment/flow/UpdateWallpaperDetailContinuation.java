/*
 * Coroutine body that WallpaperDetailViewModel.handleAction starts for InitWallpaperInfoAction. It
 * replaces the detail state with a WallpaperDetailUiState for one wallpaper. b clones the body
 * with the same view model and entity for a new continuation, m runs that clone with Unit, and n
 * writes the state without suspending.
 */
package app.payment.flow;

import app.mvi.state.ValuePair;
import app.wallpaper.entity.WallpaperEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class UpdateWallpaperDetailContinuation extends m3.h_2 implements t3.c_2 {

    public final WallpaperDetailViewModel viewModel;

    public final WallpaperEntity wallpaperEntity;

    public UpdateWallpaperDetailContinuation(WallpaperDetailViewModel wallpaperDetailViewModel, WallpaperEntity wallpaperEntity, k3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = wallpaperDetailViewModel;
        this.wallpaperEntity = wallpaperEntity;
    }

    @Override
    public final k3.d_2 b(Object value, k3.d_2 continuation) {
        return new UpdateWallpaperDetailContinuation(this.viewModel, this.wallpaperEntity, continuation);
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((UpdateWallpaperDetailContinuation) b((L4.t_2) scope, (k3.d_2) continuation)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result before the state is changed.
        ResultKt.throwOnFailure(result);

        // Atomically replace the detail state with this wallpaper.
        final g3.j mutableLiveState = (g3.j) ((ValuePair) this.viewModel.detailState.second).first;
        O4.r_2 stateFlow = (O4.r_2) mutableLiveState.getValue();
        O4.A_2 stateImpl;
        Object current;
        WallpaperDetailUiState newState;
        do {
            stateImpl = (O4.A_2) stateFlow;
            current = stateImpl.getValue();
            // Unlike the unlock path in EffectCollector, no id is compared: the given entity
            // always replaces what is shown. A null entity gives the same state the view model
            // starts with.
            newState = new WallpaperDetailUiState(this.wallpaperEntity);
            // As in the other updates, a null current value goes to g as NullSurrogateKt.NULL, and the loop
            // repeats until g returns true.
            if (current == null) {
                current = NullSurrogateKt.NULL;
            }
        } while (!stateImpl.g(current, newState));

        return Unit.INSTANCE;
    }
}
