package viewbinding

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty
import kotlin.properties.ReadOnlyProperty

/**
 * The one fragment binding delegate: a DialogFragment gets [DialogFragmentViewBindingProperty],
 * any other fragment [FragmentViewBindingProperty].
 */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment, T : ViewBinding> viewBindingProperty(fragment: F, viewBinder: (F) -> T): LifecycleViewBindingProperty<F, T> =
    if (fragment is DialogFragment) {
        DialogFragmentViewBindingProperty(viewBinder as (DialogFragment) -> T) as LifecycleViewBindingProperty<F, T>
    } else {
        FragmentViewBindingProperty(viewBinder)
    }

/** `by viewBinding(factory)` with a `(Fragment) -> T` factory or lambda. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(viewBinder: (F) -> T): ReadOnlyProperty<F, T> =
    viewBindingProperty(this, viewBinder)

/** `by viewBinding(XBinding::bind)`: binds the fragment's root view. */
@JvmName("viewBindingOfView")
fun <F : Fragment, T : ViewBinding> F.viewBinding(vbFactory: (View) -> T): ReadOnlyProperty<F, T> =
    viewBindingProperty(this) { fragment: F -> vbFactory(fragment.requireView()) }

/** `by viewBinding<XBinding>()`: calls the generated static `XBinding.bind(View)`. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> {
    val bind = T::class.java.getMethod("bind", View::class.java)
    return viewBindingProperty(this) { fragment: Fragment -> bind.invoke(null, fragment.requireView()) as T }
}
