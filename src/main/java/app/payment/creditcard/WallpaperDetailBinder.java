package app.payment.creditcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.dalmenex.wallpaper4k.databinding.ActivityWallpaperDetailBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Binds the wallpaper detail layout. INSTANCE is the shared function object.
 */
public final class WallpaperDetailBinder extends FunctionReferenceImpl implements t3.b_2 {
    public static final WallpaperDetailBinder INSTANCE = new WallpaperDetailBinder(1, ActivityWallpaperDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalmenex/wallpaper4k/app/databinding/ActivityWallpaperDetailBinding;", 0);

    @Override
    public final Object o(Object argument) {
        View root = (View) argument;
        // missingId is set before every lookup, so the thrown message names the first view that is
        // not found.
        int missingId = 2131296372;
        MaterialTextView preview = (MaterialTextView) a0.e_2.w(root, 2131296372);
        if (preview != null) {
            missingId = 2131296373;
            LinearLayout setWallpaper = (LinearLayout) a0.e_2.w(root, 2131296373);
            if (setWallpaper != null) {
                missingId = 2131296521;
                ShapeableImageView back = (ShapeableImageView) a0.e_2.w(root, 2131296521);
                if (back != null) {
                    missingId = 2131296522;
                    ShapeableImageView image = (ShapeableImageView) a0.e_2.w(root, 2131296522);
                    if (image != null) {
                        missingId = 2131296731;
                        Space topSpace = (Space) a0.e_2.w(root, 2131296731);
                        if (topSpace != null) {
                            missingId = 2131296732;
                            Space bottomSpace = (Space) a0.e_2.w(root, 2131296732);
                            if (bottomSpace != null) {
                                missingId = 2131296810;
                                MaterialTextView coinCount = (MaterialTextView) a0.e_2.w(root, 2131296810);
                                if (coinCount != null) {
                                    // All seven views must exist, and the root must be a
                                    // ConstraintLayout or this cast fails.
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    return new ActivityWallpaperDetailBinding(preview, setWallpaper, back, image, topSpace, bottomSpace, coinCount);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName needs missingId to be a defined resource; otherwise it throws
        // Resources.NotFoundException instead.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public WallpaperDetailBinder(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
