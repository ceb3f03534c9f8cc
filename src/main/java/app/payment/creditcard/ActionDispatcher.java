/*
 * Routes callbacks from several sources to one target object fixed at construction. b handles an
 * activity result: it reads a PaymentResult from the returned intent, then either shows a
 * payment-failed message or sends a query action to the target's view model. The credit card
 * screen sends a web-payment query and the header list fragment sends a PayPal query.
 * onNavigationItemSelected treats the target as the main screen binding, and a treats it as a
 * wallpaper list adapter. Register each instance only for the callback that matches its target,
 * because the casts throw ClassCastException otherwise.
 */
package app.payment.creditcard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dalmenex.wallpaper4k.R;
import com.dalmenex.wallpaper4k.app.ui.activity.CreditCardPaymentActivity;
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperDetailActivity;
import com.dalmenex.wallpaper4k.databinding.ActivityWallpaperMainBinding;

import com.google.android.material.navigation.NavigationBarView;

import app.IntentExtras;
import app.mvi.channel.EventChannel;
import app.payment.model.PaymentResult;
import app.payment.flow.QueryPaypalPaymentResult;
import app.payment.flow.QueryWebPaymentResultAction;
import app.wallpaper.tab.WallpaperListAdapter;
import app.ui.fragment.HeaderListFragment;
import app.wallpaper.entity.WallpaperEntity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements d.b_2, NavigationBarView.OnItemSelectedListener, O0.b_2 {

    /**
     * Only b reads this: 0 means the target is a CreditCardPaymentActivity, and any other value
     * means a HeaderListFragment. The navigation and item-click callbacks ignore it.
     */
    public final int variant;
    public final Object target;

    public ActionDispatcher(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void b(Object obj) {
        // Stays null when the result carries no intent, which sends control to the failure branch
        // below.
        PaymentResult paymentResult = null;
        Object target = this.target;
        int variant = this.variant;
        d.a_2 activityResult = (d.a_2) obj;
        switch (variant) {
            case 0: {
                CreditCardPaymentActivity activity = (CreditCardPaymentActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                Intent intent = activityResult.d;
                if (intent != null) {
                    paymentResult = (PaymentResult) IntentExtras.get(intent, "params_payment_result", PaymentResult.class);
                }
                // A missing intent and a missing extra are both treated as failure, so the user is
                // asked to retry and no query is sent.
                if (paymentResult == null) {
                    activity.dispatchMessage(R.string.payment_failed_please_retry, 0, new Object[0]);
                } else {
                    ((EventChannel) activity.getViewModel().getEvents()).send(new QueryWebPaymentResultAction(paymentResult));
                }
                return;
            }
            // Every variant other than 0 takes this branch. It mirrors case 0 but posts a PayPal
            // query to the fragment view model's effect flow instead of the events channel.
            default: {
                HeaderListFragment fragment = (HeaderListFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                Intent intent2 = activityResult.d;
                if (intent2 != null) {
                    paymentResult = (PaymentResult) IntentExtras.get(intent2, "params_payment_result", PaymentResult.class);
                }
                if (paymentResult == null) {
                    fragment.notifyFormatted(R.string.payment_failed_please_retry, 0, new Object[0]);
                } else {
                    ((EventChannel) fragment.getViewModel().effectFlow.second).send(new QueryPaypalPaymentResult(paymentResult));
                }
                return;
            }
        }
    }

    /**
     * Bottom navigation (variant 1, target = the main screen's binding): the selected item's
     * position in the menu is the page to show.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ActivityWallpaperMainBinding binding = (ActivityWallpaperMainBinding) this.target;
        Menu menu = binding.bottomNavigation.getMenu();
        // Matches by item id rather than by MenuItem instance, so for menu items [a, b, c],
        // selecting b sets page 1. The loop does not break, so if two items share an id, the last
        // match wins.
        for (int index = 0; index < menu.size(); index++) {
            if (menu.getItem(index).getItemId() == item.getItemId()) {
                // Passing false turns off smooth scrolling, so the pager jumps straight to the
                // page.
                binding.viewPager.setCurrentItem(index, false);
            }
        }
        // Returning true tells the navigation view to show the item as selected, even when no menu
        // entry matched.
        return true;
    }

    @Override
    public void a(O0.c_2 adapter, View view, int position) {
        O0.c_2 listAdapter = (WallpaperListAdapter) this.target;
        Intrinsics.checkNotNullParameter(listAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // getOrNull returns null for a position outside the adapter's list, so an out-of-range
        // click does nothing.
        WallpaperEntity item = (WallpaperEntity) CollectionsKt.getOrNull(adapter.d, position);
        if (item != null) {
            // The context comes from the list adapter's attached RecyclerView. Before attachment
            // this is null and the click throws.
            View recyclerView = listAdapter.f;
            if (recyclerView == null) {
                throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
            }
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Intent intent = new Intent(context, WallpaperDetailActivity.class);
            intent.putExtra("params_wallpaper", item);
            // Starting from a non-activity context needs a new task
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            try {
                // A missing detail activity is only logged, and the list stays where it was.
                context.startActivity(intent, null);
            } catch (ActivityNotFoundException exc) {
                exc.printStackTrace();
            }
        }
    }

    public ActionDispatcher() {
        this.variant = 6;
        U4.b_2 context = U4.b_2.c;
        this.target = context;
    }
}
