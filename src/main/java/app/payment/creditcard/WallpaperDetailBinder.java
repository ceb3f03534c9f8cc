/*
 * Function reference that binds the wallpaper detail view tree to ActivityWallpaperDetailBinding.
 * o looks up seven IDs in order: preview, set wallpaper, toolbar back, the wallpaper image, the
 * top and bottom system-bar spaces and the coin count. It records each ID in missingId before the
 * lookup. When all seven are present they are passed to the binding in that same order. The first
 * absent view throws NullPointerException with its resource name, which ButtonVisibilityListener
 * and CoinCountUpdater rely on since they use these views afterward.
 */
package app.payment.creditcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.databinding.ActivityWallpaperDetailBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WallpaperDetailBinder extends FunctionReferenceImpl implements t3.b_2 {
    public static final WallpaperDetailBinder INSTANCE = new WallpaperDetailBinder(1, ActivityWallpaperDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalmenex/wallpaper4k/app/databinding/ActivityWallpaperDetailBinding;", 0);

    @Override
    public final Object o(Object argument) {
        View root = (View) argument;
        // Later lookups run only when every earlier one succeeded, so a missing preview is
        // reported even if other views are missing too.
        int missingId = R.id.btn_preview;
        MaterialTextView preview = (MaterialTextView) a0.e_2.w(root, R.id.btn_preview);
        if (preview != null) {
            missingId = R.id.btn_set_wallpaper;
            LinearLayout setWallpaper = (LinearLayout) a0.e_2.w(root, R.id.btn_set_wallpaper);
            if (setWallpaper != null) {
                missingId = R.id.img_toolbar_back;
                ShapeableImageView back = (ShapeableImageView) a0.e_2.w(root, R.id.img_toolbar_back);
                if (back != null) {
                    missingId = R.id.img_wallpaper;
                    ShapeableImageView image = (ShapeableImageView) a0.e_2.w(root, R.id.img_wallpaper);
                    if (image != null) {
                        missingId = R.id.space_top_system_bar_detail;
                        Space topSpace = (Space) a0.e_2.w(root, R.id.space_top_system_bar_detail);
                        if (topSpace != null) {
                            missingId = R.id.space_bottom_system_bar_detail;
                            Space bottomSpace = (Space) a0.e_2.w(root, R.id.space_bottom_system_bar_detail);
                            if (bottomSpace != null) {
                                missingId = R.id.txt_coin_count;
                                MaterialTextView coinCount = (MaterialTextView) a0.e_2.w(root, R.id.txt_coin_count);
                                if (coinCount != null) {
                                    // The root must be a ConstraintLayout or this cast throws; the
                                    // binding's constructor receives only the seven child views.
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    return new ActivityWallpaperDetailBinding(preview, setWallpaper, back, image, topSpace, bottomSpace, coinCount);
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, when txt_coin_count is absent after all earlier views were found, the
        // message is "Missing required view with ID: " followed by that ID's resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public WallpaperDetailBinder(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
