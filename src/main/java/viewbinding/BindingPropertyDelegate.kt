/*
 * Marks read-only delegates that produce a ViewBinding T from an owner R.
 */
package viewbinding

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

interface BindingPropertyDelegate<in R : Any, out T : ViewBinding> : ReadOnlyProperty<R, T>
