/*
 * Builds the rate prompt as an AlertDialog whose positive button opens the market link for
 * storeOptions.packageName. When that same dialog closes, it clears RateManager's weak reference.
 * RateManager gets this class through Factory, which passes in its options.
 */
package rate

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.ixmevo.surf.R

/** Builds the rate prompt: rate opens the app's store page, cancel closes it. */
class DefaultDialogManager(
    private val context: Context,
    private val dialogOptions: DialogOptions,
    private val storeOptions: StoreOptions,
) : DialogManager {

    /** A closed prompt is no longer held. */
    val dismissListener = DialogInterface.OnDismissListener { dialog ->
        RateManager.with(context).dialogRef?.takeIf { it.get() === dialog }?.clear()
    }

    /**
     * cancelable comes from dialogOptions; cancel has no handler, so it only closes the dialog,
     * which still fires dismissListener.
     */
    override fun createDialog(): Dialog = AlertDialog.Builder(context)
        .setTitle(R.string.play_market)
        .setCancelable(dialogOptions.cancelable)
        .setPositiveButton(R.string.play_market) { _, _ ->
            try {
                // With no app for the market scheme, startActivity throws
                // ActivityNotFoundException and the tap does nothing more.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + storeOptions.packageName)))
            } catch (e: ActivityNotFoundException) {
            }
        }
        .setNegativeButton(R.string.cancel, null)
        .setOnDismissListener(dismissListener)
        .create()

    object Factory : DialogManager.Factory {
        override fun createDialogManager(context: Context, dialogOptions: DialogOptions, storeOptions: StoreOptions) =
            DefaultDialogManager(context, dialogOptions, storeOptions)
    }
}
