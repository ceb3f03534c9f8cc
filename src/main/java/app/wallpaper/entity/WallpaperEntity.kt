package app.wallpaper.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * One wallpaper. id is the image URL that gets downloaded; requiresCoins is true until the
 * wallpaper is unlocked for coinCount coins. Goes through a parcel as String, int flag, int
 * (ParcelCreator case 9 reads it back).
 */
data class WallpaperEntity(
    @JvmField val coinCount: Int,
    @JvmField val id: String,
    @JvmField val requiresCoins: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (requiresCoins) 1 else 0)
        dest.writeInt(coinCount)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(9)
    }
}
