/*
 * Delegates a Fragment String property to its arguments Bundle under key name; setValue creates a
 * missing Bundle, stores the value and updates the cache.
 */
package app.fragment.support

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("KotlinConstantConditions")
class StringArgument(val name:String,val defaultValue: String = "") : ReadWriteProperty<Fragment,String> {
    private var cachedValue: String? = null
    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): String {
        if (cachedValue == null) {
            // A missing key gives defaultValue; with no Bundle the cache stays null, so the next
            // read looks again.
            cachedValue = thisRef.arguments?.getString(name,defaultValue)
        }
        return cachedValue ?:defaultValue
    }
    override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
        (thisRef.arguments?:Bundle().also{thisRef.arguments=it}).putString(name,value)
        cachedValue = value
    }
}
