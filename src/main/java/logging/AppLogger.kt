package logging

/** The app's log call; it goes to the logger's planted trees (C1.a_2). */
object AppLogger {
    @JvmStatic
    fun log(priority: Int, t: Throwable?, msg: String) {
        C1.a_2.a.D(priority, t, msg, null)
    }
}
