package P1

import android.app.Application
import C1.c_2

/**
 * Log tree planted into the C1 logger: passes messages at or above priority `config.a` to the
 * config's log strategy under the tag `config.e`, with the thread name when `config.c` is set.
 */
class LogInterceptor(private val config: c_2, application: Application) : C1.a_2.Tree {
    override fun log(priority: Int, message: String) {
        if (priority < config.a) return
        val text = if (config.c) "[${Thread.currentThread().name}] $message" else message
        config.d.log(priority, config.e, text)
    }
}
