/*
 * Declares a cancel operation and a query of the cancellation state.
 */
package app.http;

public interface CallbackHandler {
    void cancel();

    boolean isCanceled();
}
