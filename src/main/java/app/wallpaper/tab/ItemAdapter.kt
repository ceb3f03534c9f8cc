/*
 * Shows shop products as item_product rows and draws one of them as selected. Clicks reach the
 * onItemClick callback, and selection is drawn only from selectedPosition at bind time.
 */
package app.wallpaper.tab

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.payment.entity.Product

/** The shop's product rows; the row at [selectedPosition] is drawn as selected. */
class ItemAdapter : BaseQuickAdapter<Product, QuickViewHolder>() {

    /**
     * -1 matches no adapter position, so every row binds as unselected. Code that moves the
     * selection must notify the old and new rows, as HeaderListClickHandler does, or the highlight
     * stays stale.
     */
    var selectedPosition: Int = -1

    var onItemClick: ((Int) -> Unit)? = null

    init {
        // The listener reads onItemClick at click time, so the callback can be set or replaced
        // after construction. While it is null, clicks do nothing.
        setOnItemClickListener { _, _, position -> onItemClick?.invoke(position) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_product, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Product?) {
        holder.itemView.isSelected = position == selectedPosition
        holder.setText(R.id.txt_product_coins, item?.let { context.getString(R.string.shop_coins, it.coin) } ?: "")
        holder.setText(R.id.txt_product_price, item?.showPrice ?: "")
    }
}
