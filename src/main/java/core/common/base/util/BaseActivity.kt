package core.common.base.util

import androidx.appcompat.app.AppCompatActivity

/** Host of SwipeBackFragment screens; a fragment sets the action it wants run to hide the keyboard. */
abstract class BaseActivity : AppCompatActivity() {
    var hideKeyboardAction: () -> Unit = { }
}
