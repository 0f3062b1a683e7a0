/*
 * An abstract base fragment that resolves its view model through Koin from the class a subclass
 * supplies, and resets it each time the fragment is created. When the view model emits a title
 * event and the host is a NavigationActivity, the lowercased title is saved as the "language"
 * preference and becomes the default locale and the resources' locale. An ActivityRestartTask is
 * then posted to the main looper with a 100 ms delay. The view model must be ready before
 * onViewCreated subscribes to title.
 */
package com.ixmevo.surf.features.channels.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.View
import app.contentlist.StateViewModel
import app.coroutine.NavigationActivity
import com.ixmevo.surf.utils.BaseFragment
import extensions.ActivityRestartTask
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale
import kotlin.reflect.KClass

abstract class ViewModelFragment<T : StateViewModel>(layout: Int) : BaseFragment(layout) {

    abstract val viewModelClass : KClass<T>

    /**
     * Resolved lazily, so the Koin lookup happens on first access, which is the onReset call in
     * onCreate.
     */
    val viewModel: T by lazy { getViewModel(clazz = viewModelClass) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including the recreation that the locale switch below
        // triggers.
        viewModel.onReset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvent(viewModel.title) { title ->
            (requireActivity() as? NavigationActivity)?.apply {
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("language", title.lowercase()).apply()
                // The title is used directly as the language code, lowercased the same way as the
                // stored preference.
                val locales = Locale(title.lowercase())
                Locale.setDefault(locales)
                val res = resources
                val conf: Configuration = res.configuration
                val newConfig = Configuration(conf)
                newConfig.setLocale(locales)
                createConfigurationContext(newConfig)
                val dm: DisplayMetrics = res.displayMetrics
                // This changes the activity's live Resources in place, so lookups made before the
                // restart already use the new locale.
                res.updateConfiguration(newConfig, dm)
                // Restart the activity shortly after so the new locale takes effect
                Handler(Looper.getMainLooper()).postDelayed(
                    ActivityRestartTask(this),
                    100
                )
            }
        }
    }
}
