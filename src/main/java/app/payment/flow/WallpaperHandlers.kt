/*
 * Two view-model handlers, each launched in the view model's own scope so that clearing the view
 * model cancels the job. loadWallpapers reads one category and replaces the whole list state.
 * setWallpaper unlocks when needed, saves the wallpaper and then posts through the unlock event
 * channel.
 */
@file:JvmName("WallpaperHandlers")

package app.payment.flow

import androidx.lifecycle.viewModelScope
import app.mvi.event.EventFlow
import app.mvi.state.ValuePair
import app.wallpaper.WallpaperSaver
import app.wallpaper.entity.WallpaperEntity
import com.dalmenex.wallpaper4k.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.AppLogger

/** InitDataAction: loads the category's wallpapers into the list state. */
fun loadWallpapers(vm: WallpaperListViewModel, action: InitDataAction): Job = vm.viewModelScope.launch {
    // With no category, nothing is loaded and the list state stays as it was.
    val category = action.wallpaperCategory ?: return@launch
    val wallpapers = try {
        vm.wallpaperRepository.load(category)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.log(6, e, "wallpaper listing failed")
        emptyList()
    }
    @Suppress("UNCHECKED_CAST")
    val state = ((vm.uiState.second as ValuePair).first as Lazy<*>).value as MutableStateFlow<WallpaperListUiState>
    // The state is replaced as a whole, pairing the category with its list.
    state.value = WallpaperListUiState(category, wallpapers)
}

/**
 * SetWallpaperAction: unlocks the shown wallpaper with coins if it needs them (too few coins ends
 * in DismissEvent), saves it into the service's folder, then asks for the service to be started.
 */
fun setWallpaper(vm: WallpaperDetailViewModel, action: SetWallpaperAction): Job = vm.viewModelScope.launch {
    @Suppress("UNCHECKED_CAST")
    val detail = vm.detailStateFlow.value as StateFlow<WallpaperDetailUiState>
    val wallpaper: WallpaperEntity = detail.value.wallpaperEntity ?: return@launch
    val events = vm.unlockStateChannel.second as EventFlow
    // unlock is called only for wallpapers that need coins. A false result means too few coins, so
    // the save is never reached.
    if (wallpaper.requiresCoins && !vm.unlockUseCase.unlock(wallpaper)) {
        vm.showMessage(R.string.wallpaper_not_enough_coins, 0)
        events.post(DismissEvent.INSTANCE)
        return@launch
    }
    vm.showLoading()
    val saved = WallpaperSaver(wallpaper.id, action.inUseDir)()
    // Loading is hidden before the outcome is checked, so both branches leave it hidden.
    vm.hideLoading()
    if (saved) {
        events.post(StartWallpaperServiceAction(action.serviceName))
    } else {
        vm.showMessage(R.string.wallpaper_save_failed, 0)
    }
}
