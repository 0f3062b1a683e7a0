package advertising

open class StringUtils : BaseUtils() {

    companion object {

        // Always searches for '.'; the char and ignoreCase arguments are not used.
        @JvmStatic
        fun indexOfDot(sequence: CharSequence, char: Char, startIndex: Int, ignoreCase: Boolean, defaultsMask: Int): Int {
            // Bit 2 of defaultsMask resets the start to 0. The sequence must be a String, or the
            // cast throws.
            val start = if ((defaultsMask and 2) != 0) 0 else startIndex
            return (sequence as String).indexOf('.', start)
        }
    }
}
