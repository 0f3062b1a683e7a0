/*
 * Static entry points for Java callers; both methods forward the value to dimens.dp unchanged.
 */
package app.dimen

object DimenUtils {
    @JvmStatic
    fun dp(value: Int): Int = dimens.dp(value)

    @JvmStatic
    fun dpToPx(value: Int): Int = dimens.dp(value)
}
