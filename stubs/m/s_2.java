// Stands in for androidx.savedstate.SavedStateRegistry (final) under its short name: wraps the
// real registry. f = registerSavedStateProvider, skipping a key that already has a provider
// (AppCompatActivity registers "androidx:appcompat" itself); c = consumeRestoredStateForKey.
package m;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class s_2 {
    public final SavedStateRegistry registry;

    public s_2(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public final void f(String key, SavedStateRegistry.SavedStateProvider provider) {
        if (registry.getSavedStateProvider(key) == null) {
            registry.registerSavedStateProvider(key, provider);
        }
    }

    public final Bundle c(String key) {
        return registry.consumeRestoredStateForKey(key);
    }
}
