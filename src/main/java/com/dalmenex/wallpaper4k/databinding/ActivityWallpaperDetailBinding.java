/*
 * Keeps seven detail-screen views as final fields set by the constructor: the preview and
 * set-wallpaper buttons, the back and wallpaper images, two Space views and the coin count text.
 * No root view is stored, so getRoot works it out from btnPreview each time it is called.
 */
package com.dalmenex.wallpaper4k.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding for activity_wallpaper_detail; WallpaperDetailBinder finds the views. */
public final class ActivityWallpaperDetailBinding implements u0.a_2 {

    public final MaterialTextView btnPreview;
    public final LinearLayout btnSetWallpaper;
    public final ShapeableImageView imgToolbarBack;
    public final ShapeableImageView imgWallpaper;
    public final Space spaceTopSystemBar;
    public final Space spaceBottomSystemBar;
    public final MaterialTextView txtCoinCount;

    public ActivityWallpaperDetailBinding(MaterialTextView btnPreview, LinearLayout btnSetWallpaper,
            ShapeableImageView imgToolbarBack, ShapeableImageView imgWallpaper, Space spaceTopSystemBar,
            Space spaceBottomSystemBar, MaterialTextView txtCoinCount) {
        this.btnPreview = btnPreview;
        this.btnSetWallpaper = btnSetWallpaper;
        this.imgToolbarBack = imgToolbarBack;
        this.imgWallpaper = imgWallpaper;
        this.spaceTopSystemBar = spaceTopSystemBar;
        this.spaceBottomSystemBar = spaceBottomSystemBar;
        this.txtCoinCount = txtCoinCount;
    }

    /** The binder keeps only the child views; the root is the ConstraintLayout they sit in. */
    @Override
    public View getRoot() {
        // The parent is looked up on every call, not cached, so the result follows btnPreview's
        // current parent and is null while it has none.
        return (View) btnPreview.getParent();
    }
}
