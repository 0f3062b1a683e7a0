package com.ixmevo.surf.features.addresource

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.coroutine.NavigationActivity
import com.ixmevo.surf.R

/** Hosts a screen the way the app's NavigationActivity does: fragments live in nav_host_fragment. */
class PickerHost : NavigationActivity() {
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
