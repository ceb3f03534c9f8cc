package T4;

/** Stands in for kotlinx.coroutines.sync.Semaphore. */
public interface f_2 extends kotlinx.coroutines.sync.Semaphore {
}
