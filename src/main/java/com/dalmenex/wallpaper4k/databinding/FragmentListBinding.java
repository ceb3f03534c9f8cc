/*
 * Wraps a list fragment's root view and the RecyclerView found inside it; bind is the only way in,
 * since the constructor is private.
 */
package com.dalmenex.wallpaper4k.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmenex.wallpaper4k.R;

/** View binding for fragment_list. */
public final class FragmentListBinding implements u0.a_2 {

    public final View rootView;
    public final RecyclerView rvWallpaper;

    private FragmentListBinding(View rootView, RecyclerView rvWallpaper) {
        this.rootView = rootView;
        this.rvWallpaper = rvWallpaper;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The lookup runs once; a missing rv_wallpaper id leaves rvWallpaper null, and nothing here
     * checks it.
     */
    public static FragmentListBinding bind(View rootView) {
        return new FragmentListBinding(rootView, rootView.findViewById(R.id.rv_wallpaper));
    }
}
