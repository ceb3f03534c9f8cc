package app.payment.flow;

import app.mvi.base.BaseViewModel;
import app.mvi.state.ValuePair;
import app.usecase.WallpaperUnlockUseCase;
import app.wallpaper.repo.WallpaperRepository;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the list state. The unlock use case is only handed to WallpaperListUnlockCollector and is
 * never stored in a field.
 */
public final class WallpaperListViewModel extends BaseViewModel {

    public final WallpaperRepository wallpaperRepository;

    public final ValuePair uiState;

    public final g3.j uiStateFlow;

    public final ValuePair effectFlow;

    public WallpaperListViewModel(WallpaperRepository repository, WallpaperUnlockUseCase unlockUseCase) {

        Intrinsics.checkNotNullParameter(repository, "wallpaperRepository");
        Intrinsics.checkNotNullParameter(unlockUseCase, "unlockUserCase");
        this.wallpaperRepository = repository;

        // Start with no category and an empty wallpaper list.
        this.uiState = Z4.g_2.A(this, new WallpaperListUiState(null, kotlin.collections.EmptyList.INSTANCE));
        this.uiStateFlow = new g3.j(new A0.e_2(14, this));
        this.effectFlow = a0.e_2.L(this, new B0.g_2(8, this));

        // Kept last so that WallpaperListUnlockCollector receives this with every field assigned.
        Z4.i.M(this, new WallpaperListUnlockCollector(unlockUseCase, this, null));
    }

    /** Handler 8: loads a category into the list state. */
    public final void handleAction(IUiAction action) {
        if (action instanceof InitDataAction) {
            WallpaperHandlers.loadWallpapers(this, (InitDataAction) action);
        }
    }
}
