/*
 * Routes each value from a flow to one of six handlers chosen by kind, using target as the object
 * the handler works on. Kinds 0, 1 and 2 take an UnlockEvent and write the unlocked wallpaper into
 * a detail state, a list state or the set of unlocked ids. Kind 3 forwards the value to a channel,
 * kind 4 passes an action to a channel's handler, and the rest show or hide a loading dialog.
 * Every handler returns Unit except kind 3, which may return the suspension marker.
 */
package app.payment.flow;

import android.app.Dialog;

import app.mvi.channel.EventChannel;
import app.mvi.effect.HideLoadingEffect;
import app.mvi.effect.LoadingDialogHelper;
import app.mvi.effect.ShowLoadingEffect;
import app.mvi.effect.UiEffect;
import app.mvi.state.ValuePair;
import app.unlock.UnlockEvent;
import app.usecase.WallpaperUnlockUseCase;
import app.wallpaper.entity.WallpaperEntity;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUiAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One collector for several flows. kind picks the handling and the type target must have: 0
 * WallpaperDetailViewModel, 1 WallpaperListViewModel, 2 WallpaperUnlockUseCase, 3 SendChannel, 4
 * EventChannel, any other LoadingDialogHelper. A mismatched target throws ClassCastException.
 */
public final class EffectCollector implements O4.h_2 {

    /**
     * Fixed at construction, so an instance always runs the same branch.
     */
    public final int kind;

    public final Object target;

    public EffectCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * p0 is the emitted value. Only kinds 2 and 3 pass the continuation on.
     */
    @Override
    public final Object a(Object p0, k3.d_2 continuation) {
        Object param = this.target;
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {


                UnlockEvent uiEvent = (UnlockEvent) p0;

                String unlockWallpaperId = uiEvent.wallpaperEntity.id;
                WallpaperDetailViewModel viewModel = (WallpaperDetailViewModel) param;
                WallpaperDetailUiState state = ((WallpaperDetailUiState) ((O4.y_2) viewModel.detailStateFlow.getValue()).getValue());

                // Stays null when no wallpaper is shown, so the ids then match only if the event's
                // id is also null. Example: while "w1" is shown, unlocking "w2" changes nothing,
                // and unlocking "w1" swaps in the event's entity.
                String currentWallpaperId = null;
                WallpaperEntity wallpaperEntity = state.wallpaperEntity;
                if (wallpaperEntity != null) {
                    currentWallpaperId = wallpaperEntity.id;
                }

                // Refresh the detail only when the unlocked wallpaper is the one shown.
                if (Intrinsics.areEqual(currentWallpaperId, unlockWallpaperId)) {
                    // The replacement is the event's entity as a whole, not merged with the shown
                    // one. It is written through the first half of detailState.second, whose
                    // second half WallpaperDetailStateGetter exposes.
                    g3.j mutableLiveState = (g3.j) ((ValuePair) viewModel.detailState.second).first;
                    O4.r_2 stateFlow = (O4.r_2) mutableLiveState.getValue();
                    O4.A_2 stateImpl;
                    Object current;
                    WallpaperDetailUiState newState;
                    do {
                        stateImpl = (O4.A_2) stateFlow;
                        current = stateImpl.getValue();
                        newState = new WallpaperDetailUiState(uiEvent.wallpaperEntity);
                        if (current == null) {
                            current = NullSurrogateKt.NULL;
                        }
                    } while (!stateImpl.g(current, newState));
                }

                return unit;
            }
            case 1: {


                UnlockEvent uiEvent = (UnlockEvent) p0;

                String wallpaperId = uiEvent.wallpaperEntity.id;

                WallpaperListViewModel viewModel = (WallpaperListViewModel) param;
                WallpaperListUiState state = ((WallpaperListUiState) ((O4.y_2) viewModel.uiStateFlow.getValue()).getValue());

                // Swap the unlocked wallpaper into the list.
                List<WallpaperEntity> wallpaperList = state.wallpapers;
                // The new list keeps size and order. Each entry whose id matches is replaced by
                // the event's entity, duplicates included, and every other entry is kept. Example:
                // [a, b, c] with an event for b gives [a, b', c], and no match gives a list equal
                // to the old one.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(wallpaperList, 10));
                for (WallpaperEntity item : wallpaperList) {
                    WallpaperEntity wallpaperEntity = item;
                    if (Intrinsics.areEqual(wallpaperEntity.id, wallpaperId)) {
                        wallpaperEntity = uiEvent.wallpaperEntity;
                    }
                    arrayList.add(wallpaperEntity);
                }

                g3.j mutableLiveState = (g3.j) ((ValuePair) viewModel.uiState.second).first;
                O4.r_2 stateFlow = (O4.r_2) mutableLiveState.getValue();
                O4.A_2 stateImpl;
                Object current;
                WallpaperListUiState newState;
                do {
                    stateImpl = (O4.A_2) stateFlow;
                    current = stateImpl.getValue();
                    // Only the category is re-read on each pass. The wallpapers are the list built
                    // above from the state read before the loop, and mask 1 makes copy keep the
                    // category and take that list.
                    WallpaperListUiState currentState = (WallpaperListUiState) ((O4.A_2) mutableLiveState.getValue()).getValue();
                    newState = WallpaperListUiState.copy(currentState, null, arrayList, 1);
                    if (current == null) {
                        current = NullSurrogateKt.NULL;
                    }
                } while (!stateImpl.g(current, newState));
                return unit;
            }
            case 2: {


                UnlockEvent uiEvent = (UnlockEvent) p0;

                WallpaperUnlockUseCase unlockWallpaperUseCase = (WallpaperUnlockUseCase) param;
                // The id is added to the set returned by toMutableSet, and that set is handed to
                // unlockedIds.a. An id already present leaves the set unchanged.
                Set unlockedSet = CollectionsKt.toMutableSet((Set) unlockWallpaperUseCase.unlockedIds.getValue());
                unlockedSet.add(uiEvent.wallpaperEntity.id);

                unlockWallpaperUseCase.unlockedIds.a(unlockedSet, continuation);

                return unit;
            }
            case 3: {
                // Forwards p0 to send and passes COROUTINE_SUSPENDED back to the caller, so only
                // this kind can suspend.
                Object sendResult = ((kotlinx.coroutines.channels.SendChannel) param).send(p0, continuation);
                return sendResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendResult : unit;
            }
            case 4: {


                // Unlike the other kinds, this one acts on the target's handler rather than on the
                // target itself.
                IUiAction action = (IUiAction) p0;
                ((t3.b_2) ((EventChannel) param).handler).o(action);
                return unit;
            }
            default: {
                // Only ShowLoadingEffect and the HideLoadingEffect singleton do anything here. Any
                // other UiEffect returns Unit with no change.
                UiEffect uiEffect = (UiEffect) p0;
                boolean showLoading = uiEffect instanceof ShowLoadingEffect;
                LoadingDialogHelper baseDialogFragment = (LoadingDialogHelper) param;

                if (showLoading) {

                    g0.o_2 dialog2 = baseDialogFragment.loadingDialog;
                    // When the stored dialog's j0 is showing, the effect is dropped, so repeated
                    // show effects do not stack a second visible dialog through this path.
                    if (dialog2 != null) {
                        Dialog shownDialog = dialog2.j0;
                        if (shownDialog != null && shownDialog.isShowing()) {

                            return unit;
                        }
                    }

                    // The fresh dialog replaces any earlier reference in loadingDialog first,
                    // because the lines below read it back from that field.
                    g0.o_2 dialog3 = baseDialogFragment.dialogFactory.createLoadingDialog();
                    baseDialogFragment.loadingDialog = dialog3;

                    dialog3.l0 = false;
                    g0.o_2 mLoadingDialog = baseDialogFragment.loadingDialog;
                    g0.O_2 fragmentManager = baseDialogFragment.fragmentManager;
                    mLoadingDialog.m0 = true;
                    // getClass() throws NullPointerException if fragmentManager is null, before
                    // any record is built.
                    fragmentManager.getClass();
                    g0.a_2 backStackRecord = new g0.a_2(fragmentManager);
                    backStackRecord.o = true;

                    backStackRecord.e(0, mLoadingDialog, "mLoadingDialog", 1);
                    backStackRecord.d(false);
                } else if (Intrinsics.areEqual(uiEffect, HideLoadingEffect.INSTANCE)) {
                    // Hiding keeps the reference in loadingDialog, so the next show effect checks
                    // this same dialog's j0 before building another.
                    g0.o_2 dialog4 = baseDialogFragment.loadingDialog;
                    if (dialog4 != null) {
                        dialog4.U(true, false);
                    }
                }
                return unit;
            }
        }
    }
}
