/*
 * Abstract activity that inflates the layout given by `layoutId`, turns the root view into a `VB`
 * binding through `bindingFactory`, and applies window insets to the content view. It implements
 * the message and progress interfaces. Messages are forwarded to a `MessageDelegate`, and progress
 * goes to a `ProgressViewModel` that is created on first use. The constructor builds one
 * `AutoSizeActivityFunction` per class in `f2.FunctionRegistry.functions`, and each lifecycle
 * override iterates over that list after its own work. `onCreate` drives a fixed sequence of
 * hooks: `onPrepareCreate`, `onBeforeCreate`, `initView`, `onAfterCreate`. Subclasses should
 * therefore put setup in those hooks rather than in `onCreate`.
 */
package app.base;

import A0.e_2;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import app.insets.WindowInsetsPadding;
import app.message.MessageDelegate;
import app.message.MessageHost;
import app.payment.creditcard.ActivityContextListener;
import app.progress.ProgressHost;
import app.progress.ProgressOwner;
import app.progress.ProgressViewModel;
import app.util.UiUtils;

import com.dalmenex.wallpaper4k.common.function.AutoSizeActivityFunction;

import g0.o_2;

import g3.j;

import h.g_2;
import h.h_2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;

import m.s_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<VM, VB extends u0.a_2>
        extends h_2
        implements MessageHost , ProgressOwner , ProgressHost {

    /**
     * Receives every call from `dispatchMessage` and `showMessage`, so the interface methods hold
     * no message logic of their own.
     */
    public final MessageDelegate messageHandler;
    /**
     * Wraps an `e_2` built from this activity, and its first `getValue` call produces the object
     * cast to `ProgressViewModel` in `showProgress` and `hideProgress`.
     */
    public final j viewModelLazy;
    public final int layoutId;
    /**
     * Its `o(View)` call maps the inflated root view to the `VB` binding stored in `binding`.
     */
    public final t3.b_2 bindingFactory;
    /**
     * Stays null until `initCreate` assigns it, and `getBinding` throws while it is null.
     */
    public VB binding;

    /**
     * Filled once in the constructor with one instance per registered class, and never changed
     * afterwards.
     */
    public final ArrayList autoSizeFunctions;

    {
        ((s_2) f.c).f(
                "androidx:appcompat" ,
                new g_2(this)
        );
        // Runs in the instance initializer, before the constructor body, with the listener built
        // from this activity and the code 4.
        addOnContextAvailableListener(new ActivityContextListener(this , 4));
    }

    /**
     * `NoSuchMethodException` and `InvocationTargetException` from the reflective constructor call
     * propagate out of this constructor, so a registered class without a no-argument constructor
     * fails construction of the activity.
     */
    public BaseActivity(int layoutId , t3.b_2 bindingFactory) throws NoSuchMethodException, InvocationTargetException {
        messageHandler = new MessageDelegate();
        e_2 viewModelOwner = new e_2(21 , this);
        viewModelLazy = new j(viewModelOwner);

        ArrayList clz = f2.FunctionRegistry.functions;
        ArrayList fun = new ArrayList();

        // Each registered class is instantiated through its no-argument constructor, and a class
        // that is not an `AutoSizeActivityFunction` fails the cast with a `ClassCastException`.
        for (Class clazz : (ArrayList<Class>) clz) {
            AutoSizeActivityFunction fs = null;
            try {
                Object newInstance =
                        clazz.getDeclaredConstructor().newInstance();
                fs = (AutoSizeActivityFunction) newInstance;
            } catch (InstantiationException e) {
                // Instantiation and access failures are printed and the class is skipped, so the
                // list can end up shorter than the registry.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // `fs` stays null only when one of the caught exceptions occurred, so the list never
            // holds null.
            if (fs != null) {
                fun.add(fs);
            }
        }
        autoSizeFunctions = fun;
        this.layoutId = layoutId;
        this.bindingFactory = bindingFactory;
    }

    public void onBeforeCreate() {}

    public void onPrepareCreate() {}

    /**
     * Throws `UninitializedPropertyAccessException` if called before `initCreate` has set
     * `binding`, for example from `onPrepareCreate` or `onBeforeCreate`.
     */
    public final VB getBinding() {
        VB viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the call above always throws; this statement only lets the method
        // end without a return value.
        throw null;
    }

    public void onAfterCreate() {}

    public void initView() {}

    /**
     * Order matters: onPrepareCreate runs before super.onCreate, and onBeforeCreate runs after it
     * but before inflation. initView and then onAfterCreate run only once the content view is
     * set.
     */
    public final void initCreate(Bundle savedInstanceState) {
        onPrepareCreate();
        super.onCreate(savedInstanceState);
        onBeforeCreate();
        t3.b_2 factory = bindingFactory;
        // Inflates with a null parent, so the root view gets no layout params from a parent here;
        // `setContentView(View)` supplies them later.
        View contentView = getLayoutInflater().inflate(layoutId , null);
        Intrinsics.checkNotNull(contentView);
        VB viewBinding = (VB) factory.o(contentView);
        // Throws if the factory returned null, so `binding` is never assigned null here.
        Intrinsics.checkNotNullParameter(viewBinding , "<set-?>");
        binding = viewBinding;
        // The binding is stored before the view is attached, so code reached from `setContentView`
        // can already use `getBinding`.
        setContentView(contentView);
        // Looked up only after `setContentView`, so the platform content container holding the
        // inflated layout exists when insets are attached.
        View findViewById = findViewById(android.R.id.content);
        if (findViewById != null) {
            UiUtils.applyInsets(
                    findViewById,
                    new B0.g_2
                            (
                                    23,
                                    this
                            )
            );
        }
        f();
        initView();
        onAfterCreate();
    }

    public final void handleNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent , "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent, so later `getIntent` calls see the newest intent instead of
        // the launching one.
        setIntent(intent);
    }

    public final void pauseActivity() {
        super.onPause();
    }

    public final void resumeActivity() {
        super.onResume();
    }

    /**
     * The default body only rejects null, and subclasses override this to use the padding.
     */
    public void onContentPadding(WindowInsetsPadding contentPadding) {
        Intrinsics.checkNotNullParameter(contentPadding , "contentPadding");
    }

    public final void dispatchMessage(
            int id,
            int status,
            Object[] msg
    ) {
        messageHandler.showFormattedMessage(id , status , msg);
    }

    @Override public final void showMessage(int status , String charSequence) {
        Intrinsics.checkNotNullParameter(charSequence , "charSequence");
        messageHandler.showMessage(status , charSequence);
    }

    /**
     * The first progress call creates the view model through `viewModelLazy`, and later calls
     * reuse that instance.
     */
    @Override public final void hideProgress() {
        ((ProgressViewModel) viewModelLazy.getValue()).hideProgress();
    }

    @Override public final void finish() {
        super.finish();
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            ((AutoSizeActivityFunction) iterator.next()).getClass();
        }
    }

    @Override public final Resources getResources() {
        Resources resources = super.getResources();
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            AutoSizeActivityFunction autoSize = (AutoSizeActivityFunction) iterator.next();
            Intrinsics.checkNotNull(resources);
            autoSize.getClass();
            // Posts one task per registered function to the UI thread, each carrying the same
            // `Resources` instance; with an empty list nothing is posted.
            runOnUiThread(new E.a_2(2 , resources));
        }
        Intrinsics.checkNotNull(resources);
        return resources;
    }

    /**
     * Reads the static holder `a3.a_2.b`. If the holder or its dialog is null, the method throws
     * `IllegalArgumentException` rather than returning null.
     */
    @Override public final o_2 getLoadingDialog() {
        ProgressOwner loading = a3.a_2.b;
        if (loading != null) {
            o_2 dialog = loading.getLoadingDialog();
            if (dialog != null) {
                return dialog;
            }
        }
        throw new IllegalArgumentException("please call LoadingDialogHelper.initLoadingDialog");
    }

    @Override public final void showProgress() {
        ((ProgressViewModel) viewModelLazy.getValue()).showProgress();
    }

    @Override public final void onActivityResult
            (
                    int requestCode,
                    int resultCode,
                    Intent data
            ) {
        super.onActivityResult(requestCode , resultCode , data);
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            ((AutoSizeActivityFunction) iterator.next()).getClass();
        }
    }

    /**
     * Not final, but all creation work happens in `initCreate`, so an override that skips this
     * call leaves `binding` unset and no hooks run.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        initCreate(savedInstanceState);
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            ((AutoSizeActivityFunction) iterator.next()).getClass();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            ((AutoSizeActivityFunction) iterator.next()).getClass();
        }
    }

    @Override public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent , "intent");
        handleNewIntent(intent);
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            ((AutoSizeActivityFunction) iterator.next()).getClass();
        }
    }

    @Override public final void onPause() {
        // `pauseActivity` performs the platform `onPause`, which this final override must reach
        // before iterating the functions.
        pauseActivity();
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            ((AutoSizeActivityFunction) iterator.next()).getClass();
        }
    }

    @Override public final void onRestart() {
        super.onRestart();
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            ((AutoSizeActivityFunction) iterator.next()).getClass();
        }
    }

    @Override public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState , "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            ((AutoSizeActivityFunction) iterator.next()).getClass();
        }
    }

    @Override public final void onResume() {
        resumeActivity();
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            ((AutoSizeActivityFunction) iterator.next()).getClass();
        }
    }

    @Override public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState , "outState");
        super.onSaveInstanceState(outState);
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            ((AutoSizeActivityFunction) iterator.next()).getClass();
        }
    }

    @Override public final void onStart() {
        super.onStart();
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            ((AutoSizeActivityFunction) iterator.next()).getClass();
        }
    }

    @Override public final void onStop() {
        super.onStop();
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            ((AutoSizeActivityFunction) iterator.next()).getClass();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Iterator iterator = autoSizeFunctions.iterator();
        while (iterator.hasNext()) {
            ((AutoSizeActivityFunction) iterator.next()).getClass();
        }
    }
}
