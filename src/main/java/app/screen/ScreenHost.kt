package app.screen

import android.view.View

/** A screen that sets up its views once they exist. */
interface ScreenHost {
    fun setupViews(view: View)
}
