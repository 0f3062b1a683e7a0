package com.ixmevo.surf.databinding

import android.view.LayoutInflater
import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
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

    /** Every binding in the build inflates and lays out its layout: bind throws if a view it looks up is missing or of another type. */
    @Test
    fun everyBindingFindsItsViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val dir = File(CategoriesBinding::class.java.getResource("CategoriesBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        assertTrue(names.toString(), names.size >= 40)
        for (name in names) {
            try {
                val root = (Class.forName("com.ixmevo.surf.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding).root
                root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            } catch (e: InvocationTargetException) {
                throw AssertionError(name, e.cause)
            }
        }
    }
}
