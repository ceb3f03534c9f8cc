/*
 * Shows the wallpapers of one category as thumbnails with a coin price. ImagePreview downloads and
 * decodes each thumbnail off the main thread and drops the result if the row was recycled
 * meanwhile. The price label is hidden once a wallpaper no longer requires coins.
 */
package app.wallpaper.tab;

import android.content.Context;
import android.view.ViewGroup;

import app.payment.creditcard.ActionDispatcher;
import app.wallpaper.ImagePreview;
import app.wallpaper.entity.WallpaperEntity;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.dalmenex.wallpaper4k.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The wallpapers of one category; a click opens the detail (ActionDispatcher), then runs onItemClick. */
public final class WallpaperListAdapter extends O0.c_2<WallpaperEntity, QuickViewHolder> {

    /**
     * Given to ImagePreview as maxSize, which doubles the sample size while both halved sides stay
     * at least this size. For example, a 1440x2560 image goes from sample 1 to 2 to 4 and decodes
     * at 360x640.
     */
    private static final int THUMBNAIL_SIZE = 360;

    /**
     * Starts as a no-op, so the click listener can invoke it without a null check.
     */
    public Function1<? super Integer, Unit> onItemClick = position -> Unit.INSTANCE;

    public WallpaperListAdapter() {
        ActionDispatcher opener = new ActionDispatcher(2, this);
        setOnItemClickListener((adapter, view, position) -> {
            // For each click the dispatcher runs first and onItemClick second.
            opener.a(this, view, position);
            onItemClick.invoke(position);
        });
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_wallpaper, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, WallpaperEntity item) {
        if (item == null) {
            return;
        }
        ImagePreview.INSTANCE.show(holder.getView(R.id.iv_wallpaper), item.id, THUMBNAIL_SIZE);
        holder.setText(R.id.tv_coin_price, getContext().getString(R.string.wallpaper_coin_price, item.coinCount));
        // The price text is still set but hidden when requiresCoins is false, as it is for
        // wallpapers whose id is already unlocked.
        holder.setGone(R.id.tv_coin_price, !item.requiresCoins);
    }
}
