package app.payment.creditcard;

/**
 * What the activity component offers MainActivity; fields are set by the app's own wiring, so nothing is
 * injected through it.
 */
public interface MainActivityInjector {
}
