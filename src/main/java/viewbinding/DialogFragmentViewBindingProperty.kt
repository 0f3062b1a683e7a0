/*
 * Picks the lifecycle owner for a DialogFragment's binding: its view lifecycle owner when
 * embedded, or the fragment itself when shown as a dialog.
 */
package viewbinding

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty
import androidx.viewbinding.ViewBinding

class DialogFragmentViewBindingProperty<in F : DialogFragment, out T : ViewBinding>(
    viewBinder: (F) -> T
) : LifecycleViewBindingProperty<F, T>(viewBinder) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner {
        return if (thisRef.showsDialog.not()) {
            // A null value means there is no current view, so error throws IllegalStateException.
            thisRef.viewLifecycleOwnerLiveData.value
                ?: error("DialogFragment doesn't have view associated with it or the view has been destroyed")
        } else {
            thisRef
        }
    }
}
