/*
 * Performs one call chosen by kind on its argument. Kinds 5 to 8 hand an IUiAction to a view
 * model's handleAction, kind 23 gives an activity its content padding, and kind 26 turns a
 * collection element into text.
 */
package B0;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiAction;

import app.payment.flow.PaymentViewModel;
import app.payment.flow.ShopViewModel;
import app.payment.flow.WallpaperDetailViewModel;
import app.payment.flow.WallpaperListViewModel;

import kotlin.jvm.internal.Lambda;

/** The app's merged Function1 group under a short name; kind picks what o(it) does. */
public final class g_2 extends Lambda implements t3.b_2 {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object o(Object it) {
        // Every kind but 26 falls through to return Unit; only kind 26 returns a value.
        switch (kind) {
            case 5:
                ((PaymentViewModel) target).handleAction((IUiAction) it);
                break;
            case 6:
                ((ShopViewModel) target).handleAction((IUiAction) it);
                break;
            case 7:
                ((WallpaperDetailViewModel) target).handleAction((IUiAction) it);
                break;
            case 8:
                ((WallpaperListViewModel) target).handleAction((IUiAction) it);
                break;
            case 23:
                ((app.base.BaseActivity) target).onContentPadding((app.insets.WindowInsetsPadding) it);
                break;
            // A collection that holds itself prints "(this Collection)" for that element instead
            // of recursing into its own toString.
            case 26:
                // Element to string for the list's toString.
                return it == target ? "(this Collection)" : String.valueOf(it);
            // An unknown kind fails when it is called, not when it is built.
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
