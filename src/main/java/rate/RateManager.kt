package rate

import android.app.Dialog
import android.content.Context
import java.lang.ref.WeakReference

/**
 * The app's rate prompt (AndroidRate-like): one per process, holding the options and the dialog
 * last shown.
 */
class RateManager private constructor(val context: Context) {
    val dialogOptions = DialogOptions()
    val storeOptions = StoreOptions(context.packageName)
    var dialogManagerFactory: DialogManager.Factory = DefaultDialogManager.Factory
    var dialogRef: WeakReference<Dialog>? = null

    fun dismissRateDialog() {
        dialogRef?.get()?.dismiss()
    }

    companion object {
        private var singleton: RateManager? = null

        fun with(context: Context): RateManager =
            singleton ?: RateManager(context.applicationContext ?: context).also { singleton = it }
    }
}

class DialogOptions {
    var cancelable = false
    var showRequested = false
    var pendingShow = true
}

/** Where the rate button sends the user: the app's page in the Play store. */
class StoreOptions(val packageName: String)

interface DialogManager {
    fun createDialog(): Dialog?

    interface Factory {
        fun createDialogManager(context: Context, dialogOptions: DialogOptions, storeOptions: StoreOptions): DialogManager
    }
}
