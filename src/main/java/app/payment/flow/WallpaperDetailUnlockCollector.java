/*
 * Runs, as a resumable state machine, the coroutine that keeps WallpaperDetailViewModel subscribed
 * to its unlock events. m makes a fresh copy through b and starts it with n, which subscribes on
 * its first step and ends once collection returns.
 */
package app.payment.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine body launched by WallpaperDetailViewModel: collects the unlock use case's events with
 * EffectCollector kind 0 for as long as the view model lives.
 */
public final class WallpaperDetailUnlockCollector extends m3.h_2 implements t3.c_2 {

    public final WallpaperDetailViewModel viewModel;

    /**
     * Resume point of n: 0 before collect is called, 1 after it. Any other value throws.
     */
    public int label;

    public WallpaperDetailUnlockCollector(WallpaperDetailViewModel viewModel, k3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final k3.d_2 b(Object value, k3.d_2 continuation) {
        // The incoming value is not used; only the view model and the new continuation carry over.
        return new WallpaperDetailUnlockCollector(this.viewModel, continuation);
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((WallpaperDetailUnlockCollector) b(scope, (k3.d_2) continuation)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before collect so that resuming the suspended collection enters
                // case 1 rather than subscribing a second time.
                this.label = 1;
                if (this.viewModel.unlockUseCase.getEvents().collect(new EffectCollector(0, this.viewModel), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Reached when the collection resumes; a failed collection is rethrown here,
                // otherwise the coroutine ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
