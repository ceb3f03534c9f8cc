/*
 * Runtime exception that carries the fragment argument it was created for, alongside the message;
 * a null fragment is rejected.
 */
package app.error;

import g0.w_2;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentException extends RuntimeException {

    public final w_2 fragment;

    public FragmentException(w_2 fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
