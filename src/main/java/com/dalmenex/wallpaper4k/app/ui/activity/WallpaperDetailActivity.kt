/*
 * Gets its wallpaper from the "params_wallpaper" extra and posts it to the view model as
 * InitWallpaperInfoAction. The view model's detail state then drives the coin count and the
 * preview image, while its unlock flow drives SetLiveWallpaperAction. All three collectors run
 * under repeatOnLifecycle(STARTED), so they stop while the screen is hidden and restart when it is
 * shown again.
 */
package com.dalmenex.wallpaper4k.app.ui.activity

import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.IntentExtras
import app.base.BaseActivity
import app.ext.bindViewModel
import app.insets.WindowInsetsPadding
import app.payment.creditcard.ActivityContextListener
import app.payment.creditcard.ButtonVisibilityListener
import app.payment.creditcard.CoinCountUpdater
import app.payment.creditcard.IndexedFlow
import app.payment.creditcard.SetLiveWallpaperAction
import app.payment.creditcard.WallpaperDetailBinder
import app.payment.creditcard.WallpaperDetailClickListener
import app.payment.creditcard.WallpaperDetailCollector
import app.payment.flow.InitWallpaperInfoAction
import app.payment.flow.WallpaperDetailUiState
import app.payment.flow.WallpaperDetailViewModel
import app.wallpaper.ImagePreview
import app.wallpaper.entity.WallpaperEntity
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.databinding.ActivityWallpaperDetailBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** One wallpaper full screen: its coin price, preview mode, and setting it as live wallpaper. */
class WallpaperDetailActivity : BaseActivity<WallpaperDetailViewModel, ActivityWallpaperDetailBinding>(
    R.layout.activity_wallpaper_detail, WallpaperDetailBinder.INSTANCE
) {
    @JvmField
    var injected = false

    /**
     * initView reads value first, which creates the view model through
     * getDefaultViewModelProviderFactory.
     */
    @JvmField
    val viewModelLazy3: Lazy<WallpaperDetailViewModel> = viewModels()

    init {
        addOnContextAvailableListener(ActivityContextListener(this, 2))
    }

    fun c(): Any = c3.b_2(this).c()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        Z4.g_2.m(this, super.getDefaultViewModelProviderFactory())

    override fun initView() {
        val viewModel = viewModelLazy3.value
        bindViewModel(viewModel, this)
        with(binding) {
            imgToolbarBack.setOnClickListener(WallpaperDetailClickListener(this@WallpaperDetailActivity, 0))
            btnSetWallpaper.setOnClickListener(WallpaperDetailClickListener(this@WallpaperDetailActivity, 1))
            btnPreview.setOnClickListener(ButtonVisibilityListener(this, 1))
            imgWallpaper.setOnClickListener(ButtonVisibilityListener(this, 0))
        }
        // Both state flows are cast once, before collection starts. A value of another type throws
        // ClassCastException while the view is being set up.
        val detailState = viewModel.detailStateFlow.value as O4.y_2
        @Suppress("UNCHECKED_CAST")
        val events = viewModel.unlockStateFlow.value as Flow<Any?>
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { IndexedFlow(detailState, 11).collect(WallpaperDetailCollector(CoinCountUpdater(this@WallpaperDetailActivity, null))) }
                launch { events.collect(WallpaperDetailCollector(SetLiveWallpaperAction(this@WallpaperDetailActivity, null))) }
                // Only a change of id loads an image, so a new state that keeps the same id does
                // not download or decode again. On each restart at STARTED the first id passes
                // again, and the image is reloaded from the saved file. With maxSize set to the
                // screen height, a 1440x2560 image on a 2400-pixel-tall screen decodes at sample
                // 1.
                launch {
                    (detailState as Flow<*>).map { (it as WallpaperDetailUiState).wallpaperEntity?.id }
                        .filterNotNull().distinctUntilChanged()
                        .collect { url -> ImagePreview.show(binding.imgWallpaper, url, resources.displayMetrics.heightPixels) }
                }
            }
        }
        // Without the extra nothing is posted.
        IntentExtras.get(intent, "params_wallpaper", WallpaperEntity::class.java)?.let {
            viewModel.post(InitWallpaperInfoAction(it))
        }
    }

    /** The two spaces keep the controls clear of the system bars. */
    override fun onContentPadding(contentPadding: WindowInsetsPadding) {
        val padding = contentPadding as? WindowInsetsPadding ?: return
        // The spaces take their heights from the system-bar insets. For example, a 96 px top inset
        // makes the top space 96 px tall.
        binding.spaceTopSystemBar.updateLayoutParams { height = padding.top }
        binding.spaceBottomSystemBar.updateLayoutParams { height = padding.bottom }
    }
}
