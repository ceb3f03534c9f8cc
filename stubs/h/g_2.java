// Stands in for AppCompatActivity's "androidx:appcompat" saved-state provider: saves the
// AppCompat delegate's state.
package h;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

public final class g_2 implements SavedStateRegistry.SavedStateProvider {
    private final AppCompatActivity activity;

    public g_2(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        activity.getDelegate().onSaveInstanceState(bundle);
        return bundle;
    }
}
