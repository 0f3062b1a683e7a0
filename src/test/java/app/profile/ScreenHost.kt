package app.profile

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.coroutine.NavigationActivity
import com.ixmevo.surf.R
import localization.LocaleHelper

/**
 * Hosts a screen the way MainActivity does: the stored "language" wraps the base context, and
 * fragments live in nav_host_fragment.
 */
class ScreenHost : NavigationActivity() {
    override fun attachBaseContext(newBase: Context) {
        val language = PreferenceManager.getDefaultSharedPreferences(newBase).getString("language", null)
        super.attachBaseContext(if (language != null) LocaleHelper.wrap(newBase, language) else newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, screen()).commitNow()
        }
    }

    companion object {
        var screen: () -> Fragment = { throw IllegalStateException("no screen") }
    }
}
