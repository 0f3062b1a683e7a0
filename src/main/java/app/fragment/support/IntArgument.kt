/*
 * Delegates a Fragment Int property to its arguments Bundle under key name and caches the value
 * once the Bundle exists; writes create a missing Bundle.
 */
package app.fragment.support

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("KotlinConstantConditions")
class IntArgument(val name:String, val defaultValue: Int) : ReadWriteProperty<Fragment,Int> {
    private var cachedValue: Int? = null
    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
        if (cachedValue == null) {
            // Without a Bundle nothing is cached, so defaultValue is returned and the lookup
            // repeats on the next read.
            cachedValue = thisRef.arguments?.getInt(name,defaultValue)
        }
        return cachedValue ?: defaultValue
    }
    override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
        (thisRef.arguments?:Bundle().also{thisRef.arguments=it}).putInt(name,value)
        cachedValue = value
    }
}
