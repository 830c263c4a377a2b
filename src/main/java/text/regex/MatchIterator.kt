package text.regex

import java.util.NoSuchElementException

/**
 * Iterates over the ranges of the input that lie between the matches found by a [MatchSequence].
 */
public class MatchIterator(
    /**
     * The [MatchSequence] whose input is split into ranges.
     */
    private val sequence: MatchSequence
) : Iterator<IntRange> {

    /**
     * Current state of the iterator.
     * -1 means the next value is not computed yet.
     *  0 means the iterator is done.
     *  1 means the iterator has a value in [current].
     */
    private var state = -1

    /**
     * The next value when [state] is 1, null otherwise.
     */
    private var current: IntRange? = null

    /**
     * The index in the input at which the next search starts.
     * After a match of length 0 it is one past [startIndex], so the same position is not matched again.
     */
    private var nextSearchPos: Int

    /**
     * The index of the starting point of the remaining part of the source string that will be returned.
     * The parts beyond this index are already returned in matches prior to the current one.
     */
    private var startIndex: Int

    /**
     * Number of ranges computed so far, checked against the sequence's limit.
     */
    private var matchCount = 0

    init {
        // Clamping keeps a negative or too-large start from producing ranges outside the input.
        this.startIndex = sequence.startIndex.coerceIn(0, sequence.input.length)
        this.nextSearchPos = startIndex
    }

    private fun calculateNext() {
        val nStartPos = nextSearchPos

        // A negative position means the final range was already returned, so iteration ends here.
        if (nStartPos < 0) {
            state = 0
            current = null
            return
        }

        // Since && binds tighter than ||, matchCount only counts when a limit is set. Once it
        // reaches the limit, the rest of the input becomes the last range, giving at most limit
        // ranges.
        if (sequence.limit > 0 && ++matchCount >= sequence.limit || nStartPos > sequence.input.length) {
            current = IntRange(startIndex, sequence.input.lastIndex)
            nextSearchPos = -1
        } else {
            val foundRange = sequence.nextMatch.invoke(sequence.input, nStartPos)

            if (foundRange == null) {
                current = IntRange(startIndex, sequence.input.lastIndex)
                nextSearchPos = -1
            } else {
                val (index, length) = foundRange
                // This range is empty when the match begins at startIndex.
                current = startIndex until index

                startIndex = index + length
                // After a zero-length match, the search moves one further while startIndex stays
                // put. The skipped character then begins the next range. For "ab" with a match at
                // 1 of length 0, the ranges are 0..0 and then 1..1.
                nextSearchPos = startIndex + if (length == 0) 1 else 0
            }
        }

        state = 1
    }

    public override operator fun hasNext(): Boolean {
        if (state == -1)
            calculateNext()
        return state == 1
    }

    public override operator fun next(): IntRange {
        if (state == -1)
            calculateNext()

        if (state == 0)
            throw NoSuchElementException()

        // Resetting state to -1 makes the next call search again.
        val result = current as IntRange
        current = null
        state = -1
        return result
    }
}
