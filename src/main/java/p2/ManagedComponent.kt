package p2

/** Marker for objects that manage themselves and are never placed in [ServiceLocator]. */
interface ManagedComponent
