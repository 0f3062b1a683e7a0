/*
 * Bridges suspend blocks to ViewModels and LiveData. async launches a block on the IO dispatcher
 * in the ViewModel's scope. makeAsync wraps a block's outcome as Success or Failure in LiveData.
 */
package app.coroutine

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

infix fun <T : ViewModel> T.async(block: suspend () -> Unit) {
    viewModelScope.launch(Dispatchers.IO) {
        block()
    }
}

fun <T> makeAsync(block: suspend () -> T): LiveData<Result<T, Throwable>> {
    // The builder starts the block when an observer becomes active, and cancels it 5000 ms after
    // the last observer leaves.
    return liveData(Dispatchers.IO, 5000L) {
        try {
            val result = block()
            emit(Success(result))
        } catch (e: Throwable) {
            emit(Failure(e))
            e.printStackTrace()
        }
    }
}

/** `SomeCoroutine(...).makeAsync()`: the same as [makeAsync] with the block as receiver. */
@JvmName("makeAsyncOf")
fun <T> (suspend () -> T).makeAsync(): LiveData<Result<T, Throwable>> = makeAsync(this)
