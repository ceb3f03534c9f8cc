/*
 * List screen state: the selected category, null at the start, and the wallpapers shown. copy
 * builds a new state, taking each field either from the arguments or from the source state.
 * EffectCollector kind 1 uses copy to swap in an unlocked wallpaper while keeping the category.
 */
package app.payment.flow;

import app.wallpaper.category.WallpaperCategory;

import com.dalmenex.wallpaper4k.framework.base.viewmodel.IUIState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperListUiState implements IUIState {

     public final WallpaperCategory wallpaperCategory;

     public final List wallpapers;

     public WallpaperListUiState(WallpaperCategory category, List list) {
          Intrinsics.checkNotNullParameter(list, "wallpapers");
          this.wallpaperCategory = category;
          this.wallpapers = list;
     }

     // Bit 1 of the mask keeps the current category, bit 2 the current wallpapers.
     public static WallpaperListUiState copy(WallpaperListUiState wallpaperListUiState, WallpaperCategory category, List list, int mask) {

          // Example: copy(s, null, newList, 1) keeps s's category and uses newList. Mask 3 returns
          // a state equal to s, and mask 0 takes both arguments, where a null list then throws.
          if ((mask & 1) != 0) {
               category = wallpaperListUiState.wallpaperCategory;
          }
          if ((mask & 2) != 0) {
               list = wallpaperListUiState.wallpapers;
          }
          wallpaperListUiState.getClass();
          Intrinsics.checkNotNullParameter(list, "wallpapers");

          return new WallpaperListUiState(category, list);
     }

     public final boolean equals(Object other) {
          if (this != other) {
               if (other instanceof WallpaperListUiState) {
                    WallpaperListUiState other2 = (WallpaperListUiState) other;
                    // Categories are compared by reference and wallpapers with List.equals,
                    // element by element.
                    if ((this.wallpaperCategory != other2.wallpaperCategory) || !Intrinsics.areEqual(this.wallpapers, other2.wallpapers)) {
                         return false;
                    }

                    return true;
               }
          } else {

               return true;
          }

          return false;
     }

     public final int hashCode() {
          WallpaperCategory category = this.wallpaperCategory;
          // The category hash, 0 when the category is null, is multiplied by 31 before the list
          // hash is added.
          int hashCode = (category == null ? 0 : category.hashCode()) * 31;

          return this.wallpapers.hashCode() + hashCode;
     }

     public final String toString() {

          return "WallpaperListUiState(wallpaperCategory=" + this.wallpaperCategory + ", wallpapers=" + this.wallpapers + ')';
     }
}
