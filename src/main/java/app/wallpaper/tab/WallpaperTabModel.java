/*
 * Holds a tab's name and WallpaperCategory, with equality by value. name may be null, while
 * category is checked for null in the constructor, so equals and hashCode null-check only name.
 */
package app.wallpaper.tab;

import app.wallpaper.category.WallpaperCategory;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperTabModel {
   public final String name;
   public final WallpaperCategory category;

   public WallpaperTabModel(String name, WallpaperCategory category) {
      Intrinsics.checkNotNullParameter(category, "category");
      this.name = name;
      this.category = category;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WallpaperTabModel)) {
         return false;
      } else {
         if (!Intrinsics.areEqual(this.name, ((WallpaperTabModel) other).name)) {
            return false;
         }

         return this.category == ((WallpaperTabModel) other).category;
      }
   }

   @Override
   public final int hashCode() {
      // A null name hashes as 0, so two models with null names and the same category get the same
      // hash and are equal.
      return (this.name == null ? 0 : this.name.hashCode()) * 31 + this.category.hashCode();
   }

   @Override
   public final String toString() {
      return "WallpaperTabModel(name=" + this.name + ", category=" + this.category + ")";
   }
}
