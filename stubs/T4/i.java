package T4;

/** Stands in for kotlinx.coroutines.sync.SemaphoreImpl. */
public class i extends kotlinx.coroutines.sync.SemaphoreImpl implements f_2 {
    public i(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }
}
