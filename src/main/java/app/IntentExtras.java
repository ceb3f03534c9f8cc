package app;

import android.content.Intent;

public final class IntentExtras {
    /**
     * The API config slot. Set it through provider.Providers.provider, which reads and writes this
     * field; core.DeviceIdGenerator reads the same slot.
     */
    public static api.ApiConfigProvider mProvider;

    private IntentExtras() {}

    /** The parcelable extra under key, or null when it is absent or of another type. */
    public static <T> T get(Intent intent, String key, Class<T> type) {
        Object value = intent.getParcelableExtra(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
