package T4;

/** Stands in for kotlinx.coroutines.sync.SemaphoreKt; a is read only to load the class. */
public final class j {
    public static int a = 16;
}
