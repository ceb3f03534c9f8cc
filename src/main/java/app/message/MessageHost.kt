package app.message

/** A screen that can show a short message. */
interface MessageHost {
    fun showMessage(status: Int, text: String)
}
