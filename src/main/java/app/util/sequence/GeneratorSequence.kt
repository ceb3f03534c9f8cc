package app.util.sequence

/** A sequence of [getInitialValue] and then each value's successor, ending at the first null. */
class GeneratorSequence<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?,
) : Sequence<T> {

    fun initial(): T? = getInitialValue()

    fun nextFunction(value: T): T? = getNextValue(value)

    override fun iterator(): Iterator<T> = SequenceIterator(this)
}
