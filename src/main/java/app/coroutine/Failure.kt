/*
 * The failing branch of Result; its Nothing success type lets it fit any Result.
 */
package app.coroutine

data class Failure<out Failure>(val reason: Failure) : Result<Nothing, Failure>()
