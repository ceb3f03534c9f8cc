package app.image;

/**
 * A decode run as a suspend call: run starts it and is entered again through SuspendContinuation
 * when a suspended step resumes.
 */
public abstract class DecodeTask {
    public abstract Object run(k3.d_2 continuation);
}
