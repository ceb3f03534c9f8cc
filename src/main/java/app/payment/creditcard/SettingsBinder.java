/*
 * Function reference that binds the settings screen's view tree to ActivitySettingsBinding. o
 * checks six IDs in order: the content layout, the feedback icon, its arrow, back, the feedback
 * text and the title. Each check first records its ID in missingId. All six must exist, but the
 * binding receives only the content, back, the feedback text and the title along with the root.
 * Any absent view ends the chain with NullPointerException naming its resource.
 */
package app.payment.creditcard;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.databinding.ActivitySettingsBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SettingsBinder extends FunctionReferenceImpl implements t3.b_2 {
    public static final SettingsBinder INSTANCE = new SettingsBinder(1, ActivitySettingsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalmenex/wallpaper4k/app/databinding/ActivitySettingsBinding;", 0);

    @Override
    public final Object o(Object argument) {
        View root = (View) argument;
        // The lookup order decides which ID is reported when several views are missing: with both
        // iv_feedback and tv_title absent, only iv_feedback is named.
        int missingId = R.id.cl_content;
        ConstraintLayout content = (ConstraintLayout) a0.e_2.w(root, R.id.cl_content);
        if (content != null) {
            missingId = R.id.iv_feedback;
            ShapeableImageView firstImage = (ShapeableImageView) a0.e_2.w(root, R.id.iv_feedback);
            if (firstImage != null) {
                missingId = R.id.iv_feedback_arrow;
                ShapeableImageView secondImage = (ShapeableImageView) a0.e_2.w(root, R.id.iv_feedback_arrow);
                if (secondImage != null) {
                    missingId = R.id.iv_back;
                    ShapeableImageView thirdImage = (ShapeableImageView) a0.e_2.w(root, R.id.iv_back);
                    if (thirdImage != null) {
                        missingId = R.id.tv_feedback;
                        MaterialTextView firstText = (MaterialTextView) a0.e_2.w(root, R.id.tv_feedback);
                        if (firstText != null) {
                            missingId = R.id.tv_title;
                            MaterialTextView secondText = (MaterialTextView) a0.e_2.w(root, R.id.tv_title);
                            if (secondText != null) {
                                // Casting the root requires the layout's top-level view to be a
                                // ConstraintLayout.
                                ConstraintLayout layout = (ConstraintLayout) root;
                                return new ActivitySettingsBinding(layout, content, thirdImage, firstText, secondText);
                            }
                        }
                    }
                }
            }
        }

        // If, for example, iv_feedback_arrow is missing, missingId still holds its ID, and
        // getResourceName turns it into the resource name in the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SettingsBinder(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
