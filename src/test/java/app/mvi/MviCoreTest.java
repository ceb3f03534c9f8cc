/*
 * Robolectric tests that drive a BaseViewModel subclass and check the results on the main looper.
 * The first test passes the view model and a handler lambda to a0.e_2.L. It sends actions on the
 * EventChannel held in the returned pair's second, and one more through post. All three must
 * arrive in order on the main thread. The second test binds the view model to a FragmentActivity
 * that records messages, then checks the message and hint calls and the dialog fragment tagged
 * mLoadingDialog.
 */
package app.mvi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ext.ViewModelExtKt;
import app.message.MessageHost;
import app.mvi.base.BaseViewModel;
import app.mvi.channel.EventChannel;
import app.mvi.effect.LoadingDialogHelper;
import app.mvi.state.ValuePair;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The view model's action channel and its effects, as the screens and handlers use them. */
@RunWith(RobolectricTestRunner.class)
public class MviCoreTest {

    /**
     * Adds nothing, so both tests exercise only BaseViewModel's own behaviour.
     */
    public static final class TestViewModel extends BaseViewModel {
    }

    /**
     * Records each showMessage call as a "status:text" string, so the assertions can compare whole
     * calls in arrival order.
     */
    public static final class HostActivity extends FragmentActivity implements MessageHost {
        final List<String> messages = new ArrayList<>();

        @Override
        public void showMessage(int status, String text) {
            messages.add(status + ":" + text);
        }
    }

    /**
     * Runs every task queued on the main looper. Without it, posted actions and effects would
     * still be pending when the assertions run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Actions sent on the channel or through post reach the handler once each, in order, on the main thread. */
    @Test
    public void actionsReachHandlerInOrder() {
        TestViewModel vm = new TestViewModel();
        List<Object> seen = new ArrayList<>();
        // The handler checks its own thread, so a delivery from any thread other than main fails
        // the test inside the lambda.
        ValuePair actions = a0.e_2.L(vm, (t3.b_2) action -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            seen.add(action);
            return kotlin.Unit.INSTANCE;
        });
        IUiAction first = new IUiAction() {};
        IUiAction second = new IUiAction() {};
        IUiAction third = new IUiAction() {};

        // Sent before the channel is collected: buffered, not lost.
        ((EventChannel) actions.second).send(first);
        ((EventChannel) actions.second).send(second);
        // This is sent through post after the two channel sends, and the expected list puts it
        // third. That checks ordering across both entry points.
        vm.post(third);
        idle();

        // Exact list equality also fails on a duplicate or a dropped delivery.
        assertEquals(Arrays.asList(first, second, third), seen);
    }

    /** Messages reach the screen's MessageHost; loading shows and hides the app's loading dialog. */
    @Test
    public void effectsReachTheBoundScreen() {
        // The dialog factory is set before showLoading is called, and the test relies on that
        // order.
        LoadingDialogHelper.initLoadingDialog(() -> new g0.o_2());
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit the dialog.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        TestViewModel vm = new TestViewModel();
        ViewModelExtKt.bindViewModel(vm, activity);

        // The expected "1:" plus the resolved ok string shows the resource id is turned into text
        // and 1 is passed as the status.
        vm.showMessage(android.R.string.ok, 1);
        // The expected "0:please enter info" shows the hint text passes through unchanged, with
        // status 0.
        vm.showHint(0, "please enter info");
        vm.showLoading();
        idle();

        assertEquals(Arrays.asList("1:" + activity.getString(android.R.string.ok), "0:please enter info"),
                activity.messages);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("mLoadingDialog");
        assertNotNull(dialog);
        // A non-null getDialog() means the dialog was actually created, not just added to the
        // fragment manager.
        assertNotNull(dialog.getDialog());

        vm.hideLoading();
        idle();
        // After hideLoading, the tag no longer resolves and the old fragment reports it is not
        // added, so the dialog was removed rather than hidden.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("mLoadingDialog"));
        assertFalse(dialog.isAdded());
    }
}
