package app.payment.flow;

import app.usecase.WallpaperUnlockUseCase;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine body launched by WallpaperListViewModel: collects the unlock use case's events with
 * EffectCollector kind 1, so an unlocked wallpaper is swapped into the list.
 */
public final class X_2 extends m3.h_2 implements t3.c_2 {

    public final WallpaperUnlockUseCase unlockUseCase;

    public final WallpaperListViewModel viewModel;

    public int label;

    public X_2(WallpaperUnlockUseCase unlockUseCase, WallpaperListViewModel viewModel, k3.d_2 continuation) {
        super(2, continuation);
        this.unlockUseCase = unlockUseCase;
        this.viewModel = viewModel;
    }

    @Override
    public final k3.d_2 b(Object value, k3.d_2 continuation) {
        return new X_2(this.unlockUseCase, this.viewModel, continuation);
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((X_2) b(scope, (k3.d_2) continuation)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                Z4.i.g0(result);
                this.label = 1;
                if (this.unlockUseCase.getEvents().collect(new EffectCollector(1, this.viewModel), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                Z4.i.g0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
