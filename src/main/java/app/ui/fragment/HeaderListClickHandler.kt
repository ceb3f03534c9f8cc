package app.ui.fragment

import app.payment.flow.SelectProduct
import app.wallpaper.tab.ItemAdapter

/** A product row click: marks the row selected and selects its product in the shop. */
class HeaderListClickHandler(
    private val adapter: ItemAdapter,
    private val fragment: HeaderListFragment,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val product = adapter.getItem(position) ?: return
        val previous = adapter.selectedPosition
        adapter.selectedPosition = position
        if (previous >= 0) adapter.notifyItemChanged(previous)
        adapter.notifyItemChanged(position)
        fragment.getViewModel().post(SelectProduct(product))
    }
}
