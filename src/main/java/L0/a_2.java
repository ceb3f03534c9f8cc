/*
 * Ties an image view's drawable animation to the start and stop callbacks of a lifecycle it
 * observes. The callbacks and i all end in h, which reads whatever drawable the view holds at that
 * moment. The flag c therefore decides whether a newly set drawable starts at once or waits for
 * the next onStart.
 */
package L0;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the image view's animated drawable running only while c is true. onStop clears c,
 * onStart sets it, and both reapply it at once.
 */
public final class a_2 implements DefaultLifecycleObserver {

    /**
     * equals and hashCode use this view alone, so two observers for the same view compare equal.
     */
    public final ImageView d;

    /**
     * Starts false, so a drawable set through i before the first onStart stays stopped.
     */
    public boolean c;

    public a_2(ShapeableImageView imageView) {
        this.d = imageView;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        c = false;
        h();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        c = true;
        h();
    }

    // Starts or stops an animated drawable to match the lifecycle state.
    public final void h() {
        Drawable drawable = d.getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;

        if (animatable == null) {
            return;
        }

        if (c) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    public final void i(Drawable action) {
        Drawable drawable = d.getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        // The outgoing drawable is stopped before it is replaced, so it does not keep running once
        // the view no longer shows it. h then applies c to the new drawable.
        if (animatable != null) {
            animatable.stop();
        }

        d.setImageDrawable(action);
        h();
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o instanceof a_2) {
            final Object other = ((a_2) o).d;
            return Intrinsics.areEqual(d, other);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return d.hashCode();
    }
}
