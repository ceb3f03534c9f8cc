package p2

/** Global slot for the app's object graph, set during start by CommonAppComponent. */
object ServiceLocator {
    @JvmField
    var instance: AppInitializer? = null
}
