package Z4;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.mvi.state.ValuePair;
import kotlin.LazyKt;

/**
 * Shared holder under a short name: the list range check, okio buffer(Source),
 * the app's view-model state pair factory and the view-model factory lookup.
 */
public final class g_2 {
    /** AbstractList.checkRangeIndexes(fromIndex, toIndex, size). */
    public static void d(int fromIndex, int toIndex, int size) {
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }

    public static i5.B_2 b(okio.Source source) {
        return new i5.B_2(okio.Okio.buffer(source));
    }

    /**
     * The state of a view model: (initial, (lazy MutableStateFlow, read-only StateFlow)). The
     * mutable flow is O4.A_2 and the read-only one O4.s_2, both over one real MutableStateFlow.
     */
    public static ValuePair A(Object viewModel, Object initialState) {
        O4.A_2 state = new O4.A_2(initialState);
        return new ValuePair(initialState, new ValuePair(g3.j.of(LazyKt.lazyOf(state)), state.asStateFlow()));
    }

    /**
     * The view-model factory of the app's own object graph (no Hilt code generation here); the
     * default factory until the graph is set.
     */
    public static ViewModelProvider.Factory m(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        p2.AppInitializer graph = p2.ServiceLocator.instance;
        return graph != null ? graph.getViewModelFactory() : defaultFactory;
    }
}
