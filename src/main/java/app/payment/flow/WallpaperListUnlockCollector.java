/*
 * Runs, as a resumable state machine, the coroutine that keeps WallpaperListViewModel subscribed
 * to unlock events. It holds the use case apart from the view model and hands the view model to
 * the EffectCollector.
 */
package app.payment.flow;

import app.usecase.WallpaperUnlockUseCase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine body launched by WallpaperListViewModel: collects the unlock use case's events with
 * EffectCollector kind 1, so an unlocked wallpaper is swapped into the list.
 */
public final class WallpaperListUnlockCollector extends m3.h_2 implements t3.c_2 {

    /**
     * Each copy made by b gets this same use case, so every run subscribes to the same event flow.
     */
    public final WallpaperUnlockUseCase unlockUseCase;

    public final WallpaperListViewModel viewModel;

    /**
     * Resume point of n: 0 before collect is called, 1 after it. Any other value throws.
     */
    public int label;

    public WallpaperListUnlockCollector(WallpaperUnlockUseCase unlockUseCase, WallpaperListViewModel viewModel,
            k3.d_2 continuation) {
        super(2, continuation);
        this.unlockUseCase = unlockUseCase;
        this.viewModel = viewModel;
    }

    @Override
    public final k3.d_2 b(Object value, k3.d_2 continuation) {
        // Copies both captured fields; the incoming value is not used.
        return new WallpaperListUnlockCollector(this.unlockUseCase, this.viewModel, continuation);
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        // Each call runs a new copy at label 0, never the receiver itself.
        return ((WallpaperListUnlockCollector) b(scope, (k3.d_2) continuation)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before collect so that a resumed collection lands in case 1 instead of
                // subscribing again.
                this.label = 1;
                if (this.unlockUseCase.getEvents().collect(new EffectCollector(1, this.viewModel), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed collection is rethrown here; otherwise the coroutine ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
