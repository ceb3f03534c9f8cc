package api;

/**
 * Where the backend is and how requests to it are signed: host (base URL), app key, app secret,
 * user id, and this device's id.
 */
public interface ApiConfigProvider {
    String getHost();

    String getAppKey();

    String getAppSecret();

    String getAppUserId();

    /** This device's id, the last part of an order id. */
    String id();
}
