package minmax

/** Which bound of the subscriber counts the filter asks for. */
enum class MinMaxType { MIN, MAX }
