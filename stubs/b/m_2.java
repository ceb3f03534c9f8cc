// Stands in for androidx.activity.ComponentActivity under its short name, as an interface
// (app activities already extend h.h_2): k = getViewModelStore, g = the default view-model
// factory, a = the default creation extras. h_3 and c serve only the library cases of
// app.payment.creditcard.DelegateSupplier (8-9), which no screen reaches.
package b;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.I_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.concurrent.Executor;

public interface m_2 extends ViewModelStoreOwner, HasDefaultViewModelProviderFactory,
        SavedStateRegistryOwner, LifecycleOwner {

    /** Runs reported-fully-drawn work on the calling thread. */
    Executor h_3 = Runnable::run;

    /** Observer registration on the process lifecycle. */
    I_2.Registry c = new I_2.Registry();

    Application getApplication();

    Intent getIntent();

    void reportFullyDrawn();

    default ViewModelStore k() {
        return getViewModelStore();
    }

    default ViewModelProvider.Factory g() {
        return getDefaultViewModelProviderFactory();
    }

    default CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }
}
