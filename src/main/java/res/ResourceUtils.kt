package res

import android.content.Context

object ResourceUtils {
    /** The string [id], formatted with [args] when there are any. */
    @JvmStatic
    fun getString(context: Context, id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)
}
