/*
 * Click handler for the wallpaper detail screen that toggles three controls together: preview, set
 * wallpaper and toolbar back. Kind 0 shows all three and every other kind hides all three. Two
 * instances sharing one binding can therefore act as a show/hide pair.
 */
package app.payment.creditcard;

import app.util.UiUtils;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.dalmenex.wallpaper4k.databinding.ActivityWallpaperDetailBinding;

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
            // Kind 0 restores the controls, for example after a full-screen preview.
            case 0:

                preview = detailBinding.btnPreview;
                UiUtils.show(preview);
                LinearLayout setWallpaper = detailBinding.btnSetWallpaper;
                UiUtils.show(setWallpaper);
                ShapeableImageView back = detailBinding.imgToolbarBack;
                UiUtils.show(back);
                return;

            // Every non-zero kind hides the same three views through UiUtils.hide.
            default:

                preview = detailBinding.btnPreview;
                UiUtils.hide(preview);
                LinearLayout setWallpaperButton = detailBinding.btnSetWallpaper;
                UiUtils.hide(setWallpaperButton);
                ShapeableImageView backButton = detailBinding.imgToolbarBack;
                UiUtils.hide(backButton);
        }
    }
}
