/*
 * Builds a one-character non-breaking-space Spannable that carries a DrawableSpan for an icon. The
 * drawable comes from the constructor or from iconRes, optionally tinted. Set tintColor,
 * alignment, alpha and level before calling buildSpannable, which reads them at that moment.
 */
package app.fragment.support

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class IconSpanBuilder (@DrawableRes private val iconRes: Int? =null, private val drawable: Drawable?=null) {

    var tintColor = -1
    var alignment = DynamicDrawableSpan.ALIGN_BASELINE
    var alpha = -1f
    var level = -1

    fun buildSpannable(context: Context):Spannable{
        val span = Spannable.Factory.getInstance().newSpannable("\u00A0")
        // A passed drawable wins over iconRes; tintColor is a color resource id, applied only when
        // above 0, to a wrapped mutated copy.
        val drawable = drawable ?: iconRes?.run{
            (if (tintColor>0) ContextCompat.getColor(context,tintColor).let{color->
                androidx.core.graphics.drawable.DrawableCompat.wrap(ContextCompat.getDrawable(context, this)!!).mutate().apply {
                    setTint(color)
                }
            } else ContextCompat.getDrawable(context, this)!!)
        }!!
        drawable.apply{
            setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            if (this@IconSpanBuilder.level>0){
                setLevel(this@IconSpanBuilder.level)
            }
        }

        span.setSpan(DrawableSpan(drawable,alignment,alpha), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return span
    }

}
