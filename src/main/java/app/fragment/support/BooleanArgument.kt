/*
 * Delegates a Fragment Boolean property to its arguments Bundle under key name; writes create the
 * Bundle when it is absent and refresh the cache.
 */
package app.fragment.support

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("KotlinConstantConditions")
class BooleanArgument(val name:String, val defaultValue: Boolean = false) : ReadWriteProperty<Fragment,Boolean> {
    private var cachedValue: Boolean? = null
    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
        if (cachedValue == null) {
            // A missing key yields defaultValue; with no Bundle the cache stays null and the read
            // below throws.
            cachedValue = thisRef.arguments?.getBoolean(name,defaultValue)
        }
        return cachedValue ?: throw IllegalArgumentException()
    }
    override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
        (thisRef.arguments?:Bundle().also{thisRef.arguments=it}).putBoolean(name,value)
        cachedValue = value
    }
}
