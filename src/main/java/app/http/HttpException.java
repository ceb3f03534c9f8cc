/*
 * Unchecked exception for HTTP failures. Its constructors cover a plain message, a cause, a fixed
 * missing-fields message, no message at all, and a message built from a Q_2 response.
 */
package app.http;

import U4.K;

import java.util.Objects;

import k5.Q_2;

/**
 * HTTP 请求异常
 */
public final class HttpException extends RuntimeException {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }

    public HttpException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /**
     * The int argument is ignored and the implicit super() call leaves the message null.
     */
    public HttpException(int i) {}

    public HttpException(Q_2 response) {
        // A null response fails fast with NullPointerException "response == null". Otherwise the
        // message is "HTTP ", then a.f, a space, then a.e.
        super("HTTP " + Objects.requireNonNull(response, "response == null").a.f + " " + response.a.e);
        K raw = response.a;
        int code = raw.f;
        String reason = raw.e;
    }
}
