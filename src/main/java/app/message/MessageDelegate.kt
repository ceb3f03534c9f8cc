/*
 * Shows messages as toasts on the application context. The formatted form fills a string resource
 * with args, or with no args when args is null.
 */
package app.message

import appcontext.AppContext
import res.ResourceUtils
import util.ToastUtils

/** Shows a screen's messages as toasts. */
open class MessageDelegate {
    fun showMessage(status: Int, text: String) {
        ToastUtils.show(AppContext.application, text)
    }

    fun showFormattedMessage(resId: Int, status: Int, args: Array<Any?>?) {
        showMessage(status, ResourceUtils.getString(AppContext.application, resId, *(args ?: emptyArray())))
    }
}
