package marker

/** Marks the types that make up a screen's MVI contract (state, action, event). */
@Target(AnnotationTarget.CLASS)
annotation class UiContract
