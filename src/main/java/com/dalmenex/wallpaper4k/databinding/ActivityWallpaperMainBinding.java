/*
 * Holds the bottom navigation bar and the ViewPager2 of the main wallpaper screen, set once by the
 * constructor; no root is stored, so getRoot derives it from the navigation bar.
 */
package com.dalmenex.wallpaper4k.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Views of activity_wallpaper_main. */
public final class ActivityWallpaperMainBinding implements u0.a_2 {
    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 viewPager;

    public ActivityWallpaperMainBinding(BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    /** WallpaperMainBinder passes no root; both views sit directly in it. */
    @Override
    public View getRoot() {
        // Null while bottomNavigation has no parent, since the lookup runs on every call.
        return (View) bottomNavigation.getParent();
    }
}
