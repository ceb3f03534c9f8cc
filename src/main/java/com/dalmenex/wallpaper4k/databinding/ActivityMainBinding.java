/*
 * Groups the main screen's root layout, card and Group view as final fields filled once by the
 * constructor; getRoot always returns the root that was passed in, the same view on every call.
 */
package com.dalmenex.wallpaper4k.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;

/** Views of activity_main. */
public final class ActivityMainBinding implements u0.a_2 {
    public final ConstraintLayout root;
    public final MaterialCardView card;
    public final Group group;

    public ActivityMainBinding(ConstraintLayout root, MaterialCardView card, Group group) {
        this.root = root;
        this.card = card;
        this.group = group;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
