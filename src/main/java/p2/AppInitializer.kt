/*
 * Builds repositories and use cases on demand and turns them into view models. Each lazy property
 * is created once, on first read, and then shared, so all view models from one AppInitializer use
 * the same accountUseCase, which unlockUseCase also wraps. The factory picks a constructor by the
 * exact requested class and throws IllegalArgumentException for any other.
 */
package p2

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.net.NetworkModule
import app.payment.flow.PaymentViewModel
import app.payment.flow.ShopViewModel
import app.payment.flow.WallpaperDetailViewModel
import app.payment.flow.WallpaperListViewModel
import app.payment.repo.PaymentRepository
import app.usecase.AccountUseCase
import app.usecase.WallpaperUnlockUseCase
import app.wallpaper.repo.WallpaperRepository

/**
 * The app's object graph (what Hilt would provide) and the factory for its view models. Every
 * part is built on first use. [kind] is the caller's fixed tag (8) and selects nothing.
 */
class AppInitializer(val application: Application, kind: Int) {
    val paymentRepository by lazy { PaymentRepository(NetworkModule.paymentApi) }
    val accountUseCase by lazy { AccountUseCase() }
    val unlockUseCase by lazy { WallpaperUnlockUseCase(accountUseCase) }
    val wallpaperRepository by lazy { WallpaperRepository(NetworkModule.wallpaperApi, unlockUseCase) }

    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // Classes are matched by equality, so a subclass of a listed view model is not recognised;
        // cast then checks the result against the requested type.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
            when (modelClass) {
                PaymentViewModel::class.java -> PaymentViewModel(paymentRepository, accountUseCase)
                ShopViewModel::class.java -> ShopViewModel(paymentRepository, accountUseCase)
                WallpaperDetailViewModel::class.java -> WallpaperDetailViewModel(unlockUseCase)
                WallpaperListViewModel::class.java -> WallpaperListViewModel(wallpaperRepository, unlockUseCase)
                else -> throw IllegalArgumentException("Unknown view model $modelClass")
            }
        )!!
    }
}
