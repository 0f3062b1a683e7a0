/*
 * The successful branch of Result; its Nothing failure type lets it fit any Result.
 */
package app.coroutine

data class Success<out Success>(val value: Success) : Result<Success, Nothing>()
