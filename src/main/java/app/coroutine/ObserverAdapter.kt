/*
 * Lets a lambda act as a LiveData Observer by forwarding each changed value to it.
 */
package app.coroutine

import androidx.lifecycle.Observer

class ObserverAdapter<T>(private val callback: (T) -> Unit) : Observer<T>
{
    override fun onChanged(value: T) {
        callback(value)
    }
}
