/*
 * Looks up the coin shop's views inside a given root and keeps them as final fields. The
 * constructor is private, so bind is the only way to build one. It searches rootView once, and
 * getRoot returns that same rootView.
 */
package com.dalmenex.wallpaper4k.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmenex.wallpaper4k.R;
import com.google.android.material.button.MaterialButton;

/** View binding for fragment_header (the coin shop). */
public final class FragmentHeaderBinding implements u0.a_2 {

    public final View rootView;
    public final ImageView closeButton;
    public final Space spaceTopSystemBar;
    public final RecyclerView rvContinent;
    public final MaterialButton checkoutButton;
    public final MaterialButton restoreButton;

    private FragmentHeaderBinding(View rootView, ImageView closeButton, Space spaceTopSystemBar, RecyclerView rvContinent,
            MaterialButton checkoutButton, MaterialButton restoreButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.spaceTopSystemBar = spaceTopSystemBar;
        this.rvContinent = rvContinent;
        this.checkoutButton = checkoutButton;
        this.restoreButton = restoreButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * findViewById searches rootView and its children, so an id absent from the layout leaves that
     * field null with no error here; each result is cast to its field's type, and a view of
     * another class throws ClassCastException.
     */
    public static FragmentHeaderBinding bind(View rootView) {
        return new FragmentHeaderBinding(rootView, rootView.findViewById(R.id.close_button),
                rootView.findViewById(R.id.space_top_system_bar_shop), rootView.findViewById(R.id.rv_continent),
                rootView.findViewById(R.id.checkout_button), rootView.findViewById(R.id.restore_button));
    }
}
