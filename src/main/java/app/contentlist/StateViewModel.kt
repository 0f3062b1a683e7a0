/*
 * Base ViewModel holding a title; writes go to mutableTitle, and title re-emits only when the new
 * string differs from the previous one.
 */
package app.contentlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel

abstract class StateViewModel: ViewModel() {
    val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle.distinctUntilChanged()

    /**
     * onReset and init do nothing unless a subclass overrides them.
     */
    open fun onReset() {  }

    open fun init() = Unit
}
