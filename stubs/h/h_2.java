// Stands in for androidx.appcompat.app.AppCompatActivity under its short name: a real
// AppCompatActivity plus the short-named members the app calls (f.c saved-state registry,
// A delegate, f() view-tree owners).
package h;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public class h_2 extends AppCompatActivity implements b.m_2 {

    /** Holder of the activity's saved-state registry (ComponentActivity's registry controller). */
    public static final class Registry {
        public final m.s_2 c;

        Registry(m.s_2 registry) {
            this.c = registry;
        }
    }

    public final Registry f = new Registry(new m.s_2(getSavedStateRegistry()));

    public final m_2 A() {
        return new m_2(getDelegate());
    }

    /** Sets this activity as the lifecycle, view-model store and saved-state owner of its window's views. */
    public final void f() {
        View decor = getWindow().getDecorView();
        ViewTreeLifecycleOwner.set(decor, this);
        ViewTreeViewModelStoreOwner.set(decor, this);
        ViewTreeSavedStateRegistryOwner.set(decor, this);
    }
}
