/*
 * Turns the wallpaper main layout into an ActivityWallpaperMainBinding. o finds the bottom
 * navigation and then the view pager by id and wraps both. If either is missing, it throws a
 * NullPointerException naming the first missing id, so a missing bottom_navigation is reported
 * without checking view_pager.
 */
package app.payment.creditcard;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.databinding.ActivityWallpaperMainBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperMainBinder extends FunctionReferenceImpl implements t3.b_2 {

    public static final WallpaperMainBinder INSTANCE = new WallpaperMainBinder(1, ActivityWallpaperMainBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/dalmenex/wallpaper4k/app/databinding/ActivityWallpaperMainBinding;", 0);

    public WallpaperMainBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object o(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Tracks the id of the view that is looked up, so a missing one can be reported
        int missingId = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) a0.e_2.w(view, R.id.bottom_navigation);
        if (bottomNavigation != null) {
            missingId = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) a0.e_2.w(view, R.id.view_pager);
            if (viewPager != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                // The binding holds only these two children; ActionDispatcher uses both to keep
                // the selected menu item and the pager page in step.
                return new ActivityWallpaperMainBinding(bottomNavigation, viewPager);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
