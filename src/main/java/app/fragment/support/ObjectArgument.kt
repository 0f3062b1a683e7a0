package app.fragment.support

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("KotlinConstantConditions")
class ObjectArgument<B:Any>(val name:String) : ReadWriteProperty<Fragment,B> {
    private var cachedValue: B? = null
    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): B {
        // A cached object is returned directly; the stored JSON is parsed only on the first
        // successful read.
        cachedValue?.also{return it}
        // No arguments bundle or no key throws IllegalArgumentException, and nothing is cached.
        // The class saved next to the JSON gives Gson the concrete type, which B erases.
        val savedClass = thisRef.arguments?.getString("$name:class")?.let { Class.forName(it) }
        return (thisRef.arguments?.getString(name))?.run{ gson.fromJson<B>(this, savedClass ?: object:TypeToken<B>(){}.type) }.also{
            cachedValue = it
        }
    ?: throw IllegalArgumentException()
    }
    override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: B) {
        (thisRef.arguments?:Bundle().also{thisRef.arguments=it}).putString(name, gson.toJson(value))
        thisRef.requireArguments().putString("$name:class", value.javaClass.name)
        cachedValue = value
    }

    companion object{
        private val gson = Gson()
    }
}
