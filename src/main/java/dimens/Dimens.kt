package dimens

import android.content.res.Resources
import kotlin.math.roundToInt

/** dp to px with the system display density, e.g. 3 dp at density 1.5 gives 5 px. */
fun dp(value: Int): Int = (Resources.getSystem().displayMetrics.density * value).roundToInt()

val Int.dp: Int get() = dp(this)

val Int.dpToPx: Int get() = dp(this)

fun Int.dpToPx(): Int = dp(this)
