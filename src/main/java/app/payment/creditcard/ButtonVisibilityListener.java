package app.payment.creditcard;

import util.ToastUtils;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.dalmenex.wallpaper4k.databinding.ActivityWallpaperDetailBinding;

/**
 * Toggles the detail screen's controls. Kind 0 shows the preview, set-wallpaper and back views;
 * any other kind hides the same three.
 */
public final class ButtonVisibilityListener implements View.OnClickListener {
    public final int kind;
    public final ActivityWallpaperDetailBinding binding;

    public ButtonVisibilityListener(ActivityWallpaperDetailBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        MaterialTextView preview;
        ActivityWallpaperDetailBinding detailBinding = binding;
        switch (this.kind) {
            case 0:

                // These three views always change together, so any control added here must be
                // added to both branches.
                preview = detailBinding.btnPreview;
                ToastUtils.show(preview);
                LinearLayout setWallpaper = detailBinding.btnSetWallpaper;
                ToastUtils.show(setWallpaper);
                ShapeableImageView back = detailBinding.imgToolbarBack;
                ToastUtils.show(back);
                return;

            default:

                preview = detailBinding.btnPreview;
                ToastUtils.hide(preview);
                LinearLayout setWallpaperButton = detailBinding.btnSetWallpaper;
                ToastUtils.hide(setWallpaperButton);
                ShapeableImageView backButton = detailBinding.imgToolbarBack;
                ToastUtils.hide(backButton);
        }
    }
}
