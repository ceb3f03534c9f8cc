/*
 * Shows the shop screen: a product list beneath a header that displays the selected product, plus
 * checkout, restore and close buttons. ShopViewModel holds the state. initObservers sends
 * selectedProduct to the header adapter and products to the item adapter, and shows each eventFlow
 * event as a toast while the view lifecycle is at least started. Those collectors write to
 * lateinit adapters created in initViews, so the adapters must exist before the first value
 * arrives. Checkout opens Confirmation with the selected product, and its result goes through
 * ActionDispatcher.
 */
package app.ui.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity

import com.chad.library.adapter4.QuickAdapterHelper
import com.dalmenex.wallpaper4k.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import app.base.BaseFragment
import com.dalmenex.wallpaper4k.databinding.FragmentHeaderBinding
import app.ext.bindViewModel
import app.ext.collectFlow
import util.ToastUtils
import app.insets.WindowInsetsPadding
import app.payment.flow.ShopViewModel
import app.payment.ui.Confirmation
import app.payment.ui.RestoreActivity
import app.view.clickWithDebounce
import app.wallpaper.tab.HeaderAdapter
import app.wallpaper.tab.ItemAdapter
import app.payment.creditcard.ActionDispatcher
import app.payment.flow.ShopUiState
import com.dalmenex.wallpaper4k.payment.entity.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@AndroidEntryPoint
class HeaderListFragment : BaseFragment<FragmentHeaderBinding>(R.layout.fragment_header, FragmentHeaderBinding::bind) {
    /**
     * Scoped to this fragment through viewModels(), so the state survives configuration changes
     * but not removal of the fragment.
     */
    private val vm: ShopViewModel by viewModels()

    private lateinit var headerAdapter: HeaderAdapter
    private lateinit var adapter: ItemAdapter
    /**
     * Chains the header adapter in front of the item adapter so both share one RecyclerView.
     */
    private lateinit var quickAdapterHelper: QuickAdapterHelper

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before creation. ActionDispatcher turns the result into a PayPal result query.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ActionDispatcher(2, this).onActivityResult(it) }

    override fun initObservers() {
        bindViewModel(vm, this)
        // Each new selection replaces the header's item, which redraws the header above the list.
        collectFlow(this, uiState.map { it.selectedProduct }) { headerAdapter.item = it }
        // The unchecked cast treats products as a List<Product> without checking its elements.
        collectFlow(this, uiState.map { it.products as List<Product> }) { adapter.submitList(it) }
        (vm.eventFlow.value as Flow<*>)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event -> ToastUtils.show(requireContext(), event.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun applyContentPadding(contentPadding: WindowInsetsPadding) {
        // Sizes the top spacer to the top inset, so the content starts below the system bar.
        val params = binding.spaceTopSystemBar.layoutParams as MarginLayoutParams
        params.height = contentPadding.top
        binding.spaceTopSystemBar.layoutParams = params
    }

    override fun initViews(view: View) {

        // Close does not simply pop this screen; it opens the main activity on its home menu item.
        binding.closeButton.let { closeButton ->
            closeButton.setOnClickListener { WallpaperMainActivity.start(requireContext(), R.id.menu_home) }
        }
        headerAdapter = HeaderAdapter()
        adapter = ItemAdapter()
        // Starts at -1, which matches no row, so no item is marked selected until a tap changes
        // it.
        adapter.selectedPosition = -1
        // The handler gets both the item adapter and this fragment, so it can reach the public
        // getViewModel.
        adapter.onItemClick = HeaderListClickHandler(adapter, this)

        quickAdapterHelper = QuickAdapterHelper.Builder(adapter).build()
        quickAdapterHelper.addBeforeAdapter(headerAdapter)
        // The RecyclerView receives the combined adapter, not the item adapter alone.
        binding.rvContinent.adapter = quickAdapterHelper.adapter

        binding.checkoutButton.clickWithDebounce {
            // Goes through the registered launcher rather than startActivity, so Confirmation's
            // result returns to the ActionDispatcher callback. The product is read from the
            // current state at click time.
            activityResultLauncher.launch(Intent(requireActivity(), Confirmation::class.java).putExtra("params_product", uiState.value.selectedProduct))
        }
        binding.restoreButton.clickWithDebounce {
            // Plain startActivity, so any result from RestoreActivity is not handled here.
            startActivity(Intent(requireActivity(), RestoreActivity::class.java))
        }
    }

    /**
     * Evaluated on every access, so it reads whatever state flow uiStateFlow holds at that moment.
     */
    private val uiState get() = vm.uiStateFlow.value as StateFlow<ShopUiState>

    /**
     * Exposes the fragment-scoped view model to code outside the fragment.
     */
    fun getViewModel(): ShopViewModel = vm
}
