package f2

/** Activity function classes, created by reflection in each app.base.BaseActivity. */
object FunctionRegistry {
    @JvmField
    val functions = ArrayList<Class<*>>()
}
