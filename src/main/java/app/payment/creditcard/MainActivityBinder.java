/*
 * Function reference that binds an inflated main-activity view tree to ActivityMainBinding. o
 * looks up four required IDs in a fixed order, and missingId always holds the ID being tried. The
 * first lookup that returns null ends the chain and throws NullPointerException naming that
 * resource. Only the card and the group go into the binding; the two images are checked for
 * presence but not stored.
 */
package app.payment.creditcard;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.databinding.ActivityMainBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MainActivityBinder extends FunctionReferenceImpl implements t3.b_2 {
    /**
     * Shared singleton that describes a one-argument reference to a static bind method.
     */
    public static final MainActivityBinder INSTANCE = new MainActivityBinder(1, ActivityMainBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalmenex/wallpaper4k/app/databinding/ActivityMainBinding;", 0);

    @Override
    public final Object o(Object argument) {
        View root = (View) argument;
        // missingId is reassigned before each lookup, so the thrown message names exactly the
        // first view that was not found.
        int missingId = R.id.card_start;
        MaterialCardView card = (MaterialCardView) a0.e_2.w(root, R.id.card_start);
        if (card != null) {
            missingId = R.id.group_welcome;
            Group group = (Group) a0.e_2.w(root, R.id.group_welcome);
            if (group != null) {
                missingId = R.id.image_logo;
                ShapeableImageView firstImage = (ShapeableImageView) a0.e_2.w(root, R.id.image_logo);
                if (firstImage != null) {
                    missingId = R.id.image_welcome;
                    ShapeableImageView secondImage = (ShapeableImageView) a0.e_2.w(root, R.id.image_welcome);
                    if (secondImage != null) {
                        // The root itself must be a ConstraintLayout, otherwise this cast throws
                        // ClassCastException.
                        ConstraintLayout layout = (ConstraintLayout) root;
                        return new ActivityMainBinding(layout, card, group);
                    }
                }
            }
        }

        // Reached only when some lookup returned null. If image_welcome is absent, for example,
        // the message is "Missing required view with ID: " followed by that ID's resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MainActivityBinder(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
