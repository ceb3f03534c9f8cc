/*
 * Shows the wallpapers of one category in a spaced grid or list. The category arrives as a
 * serializable fragment argument read in onAttach. loadData then posts InitDataAction for it to
 * WallpaperListViewModel, and initObservers feeds the view model's wallpapers into the adapter.
 * Without that argument selectedItem stays null and loadData requests nothing.
 */
package app.ui.fragment

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.viewModels

import com.dalmenex.wallpaper4k.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import app.base.BaseFragment
import appcontext.AppContext
import com.dalmenex.wallpaper4k.databinding.FragmentListBinding
import app.ext.bindViewModel
import app.ext.collectFlow
import app.payment.flow.InitDataAction
import app.payment.flow.WallpaperListUiState
import app.payment.flow.WallpaperListViewModel
import app.ui.decoration.SpacingDecoration
import app.wallpaper.category.WallpaperCategory
import app.wallpaper.entity.WallpaperEntity
import app.wallpaper.tab.WallpaperListAdapter

@AndroidEntryPoint
class ListFragment : BaseFragment<FragmentListBinding>(R.layout.fragment_list, FragmentListBinding::bind) {
    private lateinit var listAdapter: WallpaperListAdapter
    /**
     * Null until onAttach reads the argument, and it stays null if the argument is missing.
     */
    private var selectedItem: WallpaperCategory? = null
    private val viewModel: WallpaperListViewModel by viewModels()

    override fun initObservers() {
        bindViewModel(viewModel, this)
        // The state flow is taken from uiStateFlow's value once, when observers are set up. Only
        // the wallpapers field reaches the adapter.
        collectFlow(this, (viewModel.uiStateFlow.value as Flow<WallpaperListUiState>).map { it.wallpapers as List<WallpaperEntity> }) { listAdapter.submitList(it) }
    }

    override fun loadData() {
        // Relies on onAttach having run first, since that is where selectedItem is set.
        selectedItem?.let { viewModel.post(InitDataAction(it)) }
    }


    override fun initViews(view: View) {
        // 12dp, falling back to the application context before the fragment is attached
        val offset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            ((context ?: AppContext.get()).resources ?: AppContext.get().resources).displayMetrics
        ).toInt()
        binding.rvWallpaper.run {
            // The same 12dp offset is passed for both spacing arguments.
            addItemDecoration(SpacingDecoration(offset, offset))
            // A click opens the detail (the adapter's own listener), then redraws that item.
            listAdapter = WallpaperListAdapter().also { wallpaperAdapter ->
                wallpaperAdapter.onItemClick = { position -> wallpaperAdapter.notifyItemChanged(position) }
            }
            adapter = listAdapter
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The key is the category class's name, the same key TabsFragment uses when it builds this
        // fragment's bundle.
        selectedItem = arguments?.let {
            // API 33 added the type-checked getSerializable overload. Older releases fall back to
            // the one-argument form plus a nullable cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    WallpaperCategory::class.java.name,
                    WallpaperCategory::class.java
                )
            } else {
                // A stored value of another type makes this cast throw ClassCastException rather
                // than yield null.
                it.getSerializable(WallpaperCategory::class.java.name) as WallpaperCategory?
            }
        }
    }
}
