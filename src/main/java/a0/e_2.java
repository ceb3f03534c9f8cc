package a0;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.mvi.base.BaseViewModel;
import app.mvi.channel.EventChannel;
import app.mvi.state.ValuePair;
import kotlin.jvm.functions.Function1;

/** The app's static helpers under a short name: findChildViewById and the view model's action channel factory. */
public final class e_2 {
    private e_2() {}

    /** The first view with this id under one of root's children (null when root is not a group). */
    public static View w(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int index = 0; index < group.getChildCount(); index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The actions of a view model: (view model, EventChannel). Sent actions reach handler one after
     * another in the view model's scope, through EffectCollector kind 4.
     */
    public static ValuePair L(ViewModel viewModel, Function1 handler) {
        EventChannel channel = new EventChannel(handler);
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel) viewModel).actions = channel;
        }
        channel.collectIn(ViewModelKt.getViewModelScope(viewModel));
        return new ValuePair(viewModel, channel);
    }
}
