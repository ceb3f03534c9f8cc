package app.window

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

object WindowStyler {
    /** Gives a dialog window a transparent background, so the layout draws its own. */
    @JvmStatic
    fun style(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
