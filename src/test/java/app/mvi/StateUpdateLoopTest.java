/*
 * Checks that a WallpaperDetailViewModel's state reaches a plain kotlinx collector. An
 * InitWallpaperInfoAction is first sent on the view model's effectFlow channel. Then a collector
 * on the main dispatcher records the wallpaper of every state emitted by the StateFlow inside
 * detailStateFlow. Two UnlockEvents then go through EffectCollector: one whose url differs from
 * the shown wallpaper, and one with the same id and url. The recorded list must hold only the
 * initial wallpaper and the matching unlock. Each step is followed by idle(), so its main-looper
 * work has finished before the next step starts.
 */
package app.mvi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.mvi.channel.EventChannel;
import app.payment.flow.EffectCollector;
import app.payment.flow.InitWallpaperInfoAction;
import app.payment.flow.WallpaperDetailUiState;
import app.payment.flow.WallpaperDetailViewModel;
import app.unlock.UnlockEvent;
import app.usecase.AccountUseCase;
import app.usecase.WallpaperUnlockUseCase;
import app.wallpaper.entity.WallpaperEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A view model's state pair: the project's update loops (compare-and-set through the short-named
 * adapters) are seen by a real kotlinx collector of the read-only flow.
 */
@RunWith(RobolectricTestRunner.class)
public class StateUpdateLoopTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unlockReplacesOnlyTheShownWallpaper() {
        // Builds the view model with real use cases, with no mocks.
        WallpaperDetailViewModel vm = new WallpaperDetailViewModel(new WallpaperUnlockUseCase(new AccountUseCase()));
        WallpaperEntity shown = new WallpaperEntity(5, "a.jpg", true);
        ((EventChannel) vm.effectFlow.second).send(new InitWallpaperInfoAction(shown));
        idle();

        // The value held by detailStateFlow is itself the StateFlow, hence the cast.
        StateFlow state = (StateFlow) vm.detailStateFlow.getValue();
        List<WallpaperEntity> seen = new ArrayList<>();
        // A scope on the main dispatcher only runs its collector when the main looper is idled.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        Function2 record = (value, continuation) -> {
            seen.add(((WallpaperDetailUiState) value).wallpaperEntity);
            return Unit.INSTANCE;
        };
        // A StateFlow gives a new collector its current value first, so the initial wallpaper
        // becomes the first recorded entry.
        FlowKt.launchIn(FlowKt.onEach(state, record), scope);
        idle();

        // It has the same id 5 and url a.jpg as shown, with the last argument false instead of
        // true.
        WallpaperEntity unlocked = new WallpaperEntity(5, "a.jpg", false);
        // An unlock of another wallpaper leaves the state alone; one of the shown wallpaper replaces it.
        new EffectCollector(0, vm).a(new UnlockEvent(new WallpaperEntity(5, "b.jpg", false)), null);
        idle();
        new EffectCollector(0, vm).a(new UnlockEvent(unlocked), null);
        idle();
        // Cancelling stops the collector before the assertion, so it does not outlive the test.
        CoroutineScopeKt.cancel(scope, null);

        assertEquals(Arrays.asList(shown, unlocked), seen);
    }
}
