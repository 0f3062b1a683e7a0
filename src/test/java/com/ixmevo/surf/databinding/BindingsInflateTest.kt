/*
 * Finds every generated binding class by listing the directory that holds CategoriesBinding.class.
 * Each one is inflated through its static inflate method by reflection, then measured 1080 pixels
 * wide and at most 1920 high, and laid out. A failure inside inflate arrives wrapped in
 * InvocationTargetException and is rethrown under the binding's name.
 */
package com.ixmevo.surf.databinding

import android.view.LayoutInflater
import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import app.content.SingleData
import com.ixmevo.surf.features.stickersthread.StickersThreadView
import com.ixmevo.surf.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Every binding in the build inflates and lays out its layout: bind throws if a view it looks up is missing or of another type. */
    @Test
    fun everyBindingFindsItsViews() {
        // Inflates with AppTheme, so theme attributes the layouts use resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Works only when the classes sit in a directory, because a URI inside a jar cannot be
        // turned into a File.
        val dir = File(CategoriesBinding::class.java.getResource("CategoriesBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Requires at least 40 bindings, so a wrong or empty directory fails here instead of
        // passing with nothing checked. The list of names is the failure message.
        assertTrue(names.toString(), names.size >= 40)
        for (name in names) {
            try {
                val binding = Class.forName("com.ixmevo.surf.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                // The sticker field asks its delegate for stickers when first measured.
                (binding as? StickersThreadFragmentBinding)?.stickersThread?.setDelegate(NoStickers)
                val root = binding.root
                // The width is exact and the height is capped, so wrap_content layouts measure at
                // their own height.
                root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            } catch (e: InvocationTargetException) {
                throw AssertionError(name, e.cause)
            }
        }
    }

    /**
     * Answers both callbacks with nothing, so measuring the sticker view can ask for stickers
     * without loading any.
     */
    private object NoStickers : StickersThreadView.StickerDelegate {
        override fun onStickerTapped(sticker: SingleData) = Unit
        override fun onNeedStickers() = Unit
    }
}
