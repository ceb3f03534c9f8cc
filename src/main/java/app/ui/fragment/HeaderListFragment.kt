package app.ui.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import com.chad.library.adapter4.QuickAdapterHelper
import com.dalmenex.wallpaper4k.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import app.base.BaseFragment
import app.databinding.HeaderListBinding
import app.ext.bindViewModel
import app.ext.collectFlow
import app.image.ToastUtils
import app.insets.WindowInsetsPadding
import app.payment.flow.ShopViewModel
import app.payment.ui.Confirmation
import app.payment.ui.RestoreActivity
import app.view.clickWithDebounce
import app.wallpaper.tab.HeaderAdapter
import app.wallpaper.tab.ItemAdapter

@AndroidEntryPoint
class HeaderListFragment : BaseFragment(R.layout.fragment_header, HeaderListBinding::inflate) {
    private val vm: ShopViewModel by viewModels()

    private lateinit var headerAdapter: HeaderAdapter
    private lateinit var adapter: ItemAdapter
    private lateinit var quickAdapterHelper: QuickAdapterHelper

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before creation. The returned result is ignored.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}

    override fun initObservers() {
        bindViewModel(vm, this)
        collectFlow(this, vm.uiState.map { it.header }) { headerAdapter.item = it }
        collectFlow(this, vm.uiState.map { it.items }) { adapter.submitList(it) }
        // flowWithLifecycle collects only while the view is at least STARTED. Events emitted while
        // stopped are not shown as toasts here. Collection ends with the view's lifecycle scope.
        vm.eventFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event -> ToastUtils.show(requireContext(), event.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The spacer's height tracks the top system inset. Reassigning layoutParams makes the new
     * height take effect.
     */
    override fun applyContentPadding(contentPadding: WindowInsetsPadding) {
        val params = binding.spaceTopSystemBar.layoutParams as MarginLayoutParams
        params.height = contentPadding.top
        binding.spaceTopSystemBar.layoutParams = params
    }

    override fun initViews(view: View) {

        binding.closeButton.let { closeButton ->
            closeButton.setOnClickListener { closeButton.findNavController().navigateUp() }
        }
        headerAdapter = HeaderAdapter()
        adapter = ItemAdapter()
        adapter.selectedPosition = -1
        // The handler receives the item adapter, not the combined one. Its positions exclude the
        // header rows.
        adapter.onItemClick = HeaderListClickHandler(adapter, this)

        // The RecyclerView gets the helper's combined adapter rather than ItemAdapter itself.
        // Header rows come first because the header adapter is added before it.
        quickAdapterHelper = QuickAdapterHelper(adapter)
        quickAdapterHelper.addBeforeAdapter(headerAdapter)
        binding.rvContinent.adapter = quickAdapterHelper.adapter

        binding.checkoutButton.clickWithDebounce {
            activityResultLauncher.launch(Intent(requireActivity(), Confirmation::class.java))
        }
        binding.restoreButton.clickWithDebounce {
            activityResultLauncher.launch(Intent(requireActivity(), RestoreActivity::class.java))
        }
    }
}
