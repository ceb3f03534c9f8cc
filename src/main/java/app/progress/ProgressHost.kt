package app.progress

/** A screen that can show and hide a progress indicator. */
interface ProgressHost {
    fun showProgress()
    fun hideProgress()
}
