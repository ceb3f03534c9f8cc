/*
 * Binds the tab screen: bind looks up the back and buy buttons, the top app bar, the TabLayout and
 * the ViewPager2 under one root view and passes them to the private constructor, so a binding is
 * made only through bind. getRoot returns the view that was searched.
 */
package com.dalmenex.wallpaper4k.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmenex.wallpaper4k.R;
import com.google.android.material.tabs.TabLayout;

/** View binding for fragment_tabs. */
public final class FragmentTabsBinding implements u0.a_2 {

    public final View rootView;
    public final ImageView backButton;
    public final TextView buyButton;
    public final ConstraintLayout clTopAppbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private FragmentTabsBinding(View rootView, ImageView backButton, TextView buyButton,
            ConstraintLayout clTopAppbar, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.buyButton = buyButton;
        this.clTopAppbar = clTopAppbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each lookup happens once, here; an absent id yields null, and a view whose class does not
     * match its field, such as a non-TextView under buy_button, throws ClassCastException.
     */
    public static FragmentTabsBinding bind(View rootView) {
        return new FragmentTabsBinding(rootView,
                rootView.findViewById(R.id.back_button),
                rootView.findViewById(R.id.buy_button),
                rootView.findViewById(R.id.cl_top_appbar),
                rootView.findViewById(R.id.tab_layout),
                rootView.findViewById(R.id.view_pager));
    }
}
