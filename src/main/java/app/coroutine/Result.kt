/*
 * Sealed outcome type that Success and Failure extend, each with Nothing on its unused side.
 */
package app.coroutine

sealed class Result<out Success, out Failure>
