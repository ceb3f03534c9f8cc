/*
 * Walks a GeneratorSequence lazily. The first element comes from initial(), each later one from
 * nextFunction applied to the previous element, and the first null ends iteration. Either hasNext
 * or next may be called first.
 */
package app.util.sequence

import java.util.NoSuchElementException

class SequenceIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    private var state = -2 // -2 for computing first element, -1 for computing next element, 0 for done, 1 for ready with the next element
    private lateinit var value: T

    private fun computeNext() {
        val invoke = if (state == -2) sequence.initial() else sequence.nextFunction(value)
        if (invoke == null) {
            state = 0
        } else {
            value = invoke
            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) throw NoSuchElementException()
        val result = value
        // Setting -1 defers computing the following element until the next hasNext or next call.
        state = -1
        return result
    }
}
