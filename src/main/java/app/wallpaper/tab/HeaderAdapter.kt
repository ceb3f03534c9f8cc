/*
 * Shows one Product in the shop header layout: its coin count, formatted through the shop_coins
 * string, and its display price.
 */
package app.wallpaper.tab

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.payment.entity.Product

/** The shop's header row: the product currently selected (its coins and price). */
class HeaderAdapter : BaseSingleItemAdapter<Product, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_shop_header, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, item: Product?) {
        // With no item, both texts are set to empty strings, so the header shows blank text until
        // a product is set.
        holder.setText(R.id.txt_header_coins, item?.let { holder.itemView.context.getString(R.string.shop_coins, it.coin) } ?: "")
        holder.setText(R.id.txt_header_price, item?.showPrice ?: "")
    }
}
