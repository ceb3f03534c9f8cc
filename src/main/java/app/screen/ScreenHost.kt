package app.screen

import android.view.View

/** A screen that sets up its views once they exist. */
interface ScreenHost : g2.a_2 {
    fun setupViews(view: View)
}
