package g3;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin.SynchronizedLazyImpl (package-private, so wrapped): the object lazy { } builds.
 */
public final class j implements kotlin.Lazy {
    private final kotlin.Lazy delegate;

    /**
     * Takes no lock argument, unlike the library class; lazy locks on its own instance.
     */
    public j(Function0 initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    private j(kotlin.Lazy delegate) {
        this.delegate = delegate;
    }

    public static j of(kotlin.Lazy lazy) {
        return new j(lazy);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
