package com.ixmevo.surf.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.ixmevo.surf.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /** Every binding in the build inflates its layout: bind throws if a view it looks up is missing or of another type. */
    @Test
    fun everyBindingFindsItsViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val dir = File(CategoriesBinding::class.java.getResource("CategoriesBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        assertTrue(names.toString(), names.size >= 40)
        for (name in names) {
            try {
                Class.forName("com.ixmevo.surf.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            } catch (e: InvocationTargetException) {
                throw AssertionError(name, e.cause)
            }
        }
    }
}
