package A0;

import app.mvi.state.ValuePair;

import kotlin.jvm.internal.Lambda;

/** The app's merged Function0 group under a short name; kind picks the value a() yields. */
public final class e_2 extends Lambda implements t3.a_2 {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 14:
                // The list's read-only state flow.
                return ((ValuePair) ((app.payment.flow.WallpaperListViewModel) target).uiState.second).second;
            case 21:
                // The activity's loading controller.
                return new app.progress.ProgressViewModel((app.base.BaseActivity) target);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
