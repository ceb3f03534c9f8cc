package app.insets

/** The system-bar insets a screen pads its content by. */
data class WindowInsetsPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)

typealias ContentPadding = WindowInsetsPadding
