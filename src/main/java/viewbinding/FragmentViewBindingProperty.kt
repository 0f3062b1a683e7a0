/*
 * Scopes a Fragment's binding to its view lifecycle owner, read from viewLifecycleOwnerLiveData.
 */
package viewbinding

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty
import androidx.viewbinding.ViewBinding

class FragmentViewBindingProperty<in F : Fragment, out T : ViewBinding>(
    viewBinder: (F) -> T
) : LifecycleViewBindingProperty<F, T>(viewBinder) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner {
        // A null value means no view exists yet or it is destroyed, so error throws
        // IllegalStateException instead of returning an owner.
        return thisRef.viewLifecycleOwnerLiveData.value
            ?: error("Fragment doesn't have view associated with it or the view has been destroyed")
    }
}
