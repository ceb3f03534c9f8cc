/*
 * Holds the settings screen's views, each stored once by the constructor and never reassigned. Two
 * ConstraintLayouts are kept apart: getRoot always returns root, never clContent. The back image,
 * feedback text and title are handed out as they were passed.
 */
package com.dalmenex.wallpaper4k.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_settings. */
public final class ActivitySettingsBinding implements u0.a_2 {
    public final ConstraintLayout root;
    public final ConstraintLayout clContent;
    public final ShapeableImageView ivBack;
    public final MaterialTextView tvFeedback;
    public final MaterialTextView tvTitle;

    public ActivitySettingsBinding(ConstraintLayout root, ConstraintLayout clContent, ShapeableImageView ivBack,
            MaterialTextView tvFeedback, MaterialTextView tvTitle) {
        this.root = root;
        this.clContent = clContent;
        this.ivBack = ivBack;
        this.tvFeedback = tvFeedback;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
