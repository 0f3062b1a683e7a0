/*
 * Provides an in-place filter for mutable lists that removes matching elements; BroadcastEventBus
 * uses it to drop listener entries.
 */
package advertising

open class CollectionsUtils : CollectionsBase() {

    companion object {

        @JvmStatic
        fun <T> MutableList<T>.removeAllMatching(predicate: (T) -> Boolean): Boolean {
            if (this !is RandomAccess) {
                var removed = false
                val iterator = iterator()
                while (iterator.hasNext()) {
                    if (predicate(iterator.next())) {
                        iterator.remove()
                        removed = true
                    }
                }
                return removed
            }
            // Compact kept elements to the front, then drop the tail.
            val lastIndex = size - 1
            // For example, with [a, b, c, d] and b and d removed: a stays, c is copied to index 1
            // and writeIndex ends at 2. Indexes 3 and 2 are then removed.
            var writeIndex = 0
            for (readIndex in 0..lastIndex) {
                val element = this[readIndex]
                if (!predicate(element)) {
                    if (writeIndex != readIndex) {
                        this[writeIndex] = element
                    }
                    writeIndex++
                }
            }
            if (writeIndex < size) {
                // Removing from the end backward means no removeAt has to shift the elements after
                // it.
                for (removeIndex in size - 1 downTo writeIndex) {
                    removeAt(removeIndex)
                }
                return true
            }
            return false
        }
    }
}
