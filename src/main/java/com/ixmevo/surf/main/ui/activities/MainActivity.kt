/*
 * Hosts one RootFragment under its class-name tag and applies the "language" preference both when
 * the base context is attached and again in onCreate. After that it starts the ad SDK and, when
 * featureConfig allows it, an immediate Play update check. Shared text is turned into a DeepLink
 * and pushed into rootFragment.intentLiveData, both on first creation and through onNewIntent.
 * onActivityResult inspects request code 200 and request code 1000, which is the code the update
 * flow uses.
 */
package com.ixmevo.surf.main.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.WindowManager
import android.widget.Toast
import app.coroutine.NavigationActivity
import com.appodeal.ads.Appodeal
import com.ixmevo.surf.R
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import common.DeepLink
import common.FeatureConfig
import localization.LocaleHelper
import org.koin.android.ext.android.inject
import app.util.AndroidUtils
import java.util.Locale

class MainActivity : NavigationActivity() {

	/**
	 * Reuses the fragment that the FragmentManager restored under this tag after recreation, so no
	 * second instance is made. NONE mode adds no locking.
	 */
	val rootFragment by lazy(LazyThreadSafetyMode.NONE) {
		supportFragmentManager.findFragmentByTag(RootFragment::class.java.simpleName) as? RootFragment
			?: RootFragment()
	}
	val featureConfig: FeatureConfig by inject()

	override fun attachBaseContext(newBase: Context) {
		val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(newBase)
		val systemLocale: Locale
		val config = newBase.resources.configuration
		systemLocale =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.locales[0]
			else config.locale
		// Falls back to the system language code, for example "en". Wrapping the base context
		// makes resources resolve in that language from the start.
		val language = pref.getString("language", systemLocale.language)
		super.attachBaseContext(if (language != null) LocaleHelper.wrap(newBase, language) else newBase)

	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, dataIntent: Intent?) {
		super.onActivityResult(requestCode, resultCode, dataIntent)
		when (requestCode) {
			200 -> {
				if (resultCode == Activity.RESULT_CANCELED && dataIntent != null) {
					dataIntent.extras?.let {
						if (it.containsKey("validation_error"))
							// When the launched screen was cancelled, shows the validation_error
							// text carried in its result extras.
							Toast.makeText(this, it.getString("validation_error"), 2000).show()
					}
				}
			}

			1000 -> {
				if (resultCode != Activity.RESULT_OK) {
					// A cancelled or failed immediate update only logs.
					println("some problem")
				}
			}
		}

	}

	override fun onCreate(savedInstanceState: Bundle?) {

		val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
		val systemLocale: Locale
		val config = resources.configuration
		systemLocale =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.locales[0]
			else config.locale
		val language = pref.getString("language", systemLocale.language)

		if (language != null) {
			// This runs before super.onCreate and setContentView, so the default locale and the
			// resource configuration are already switched when the layout is inflated.
			val locale = Locale(language)
			Locale.setDefault(locale)
			val resources = resources
			val config = resources.configuration
			val configuration = Configuration(config)
			configuration.setLocale(locale)
			createConfigurationContext(configuration)
			resources.updateConfiguration(configuration, resources.displayMetrics)
		}

		window?.decorView?.setBackgroundResource(R.color.softBlue)
		AndroidUtils.updateConfiguration(this, resources.configuration)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)

		//init fragment
		if (savedInstanceState == null) {
			// This runs only on first creation, because after recreation the FragmentManager
			// restores the fragment itself. The launch intent is forwarded just once, so a shared
			// link is not delivered again on rotation.
			supportFragmentManager
				.beginTransaction()
				.replace(R.id.nav_host_fragment, rootFragment, RootFragment::class.java.simpleName)
				.commit()
			onNewIntent(intent)
		}

		window?.apply {
			//paint bars
			addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			// Makes the status bar transparent. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
			// statusBarColor to take effect.
			statusBarColor = 0x00000000
		}

		//init ads
		Appodeal.disableLocationPermissionCheck()
		Appodeal.initialize(
			this,
			"YOUR_APPODEAL_APP_KEY",
			131,
			false
		)

		if (featureConfig.isUpdatesEnabled()) {
			//updates
			val manager: AppUpdateManager = AppUpdateManagerFactory.create(this)

// Returns a task that you use to check for an update.
			val appUpdateInfoTask = manager.appUpdateInfo

// Checks that the platform will allow the specified type of update.
			appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
				if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
					&& appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
				) { // Request the update.
					// Shows the full-screen update. Its result comes back to onActivityResult with
					// request code 1000.
					manager.startUpdateFlowForResult(
						appUpdateInfo,
						AppUpdateType.IMMEDIATE,
						this,
						1000
					)
				}
			}
		}

	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		intent?.let {
			val deepLink: DeepLink = when (it.action) {
				Intent.ACTION_SEND -> {
					// Keeps the last t.me link in the text. For example, "see t.me/a and t.me/b"
					// yields "t.me/b". No match gives DeepLink.None.
					val pattern = Regex("t\\.me/\\S+")
					val link =
						pattern.findAll(it.getStringExtra(android.content.Intent.EXTRA_TEXT).orEmpty()).lastOrNull()?.value.orEmpty()
					if (link.isNotEmpty()) DeepLink.Link(link)
					else DeepLink.None
				}
				else -> DeepLink.None
			}
			// Setting value needs the main thread. LiveData keeps the value until RootFragment's
			// observer is active, so a link sent during onCreate is still seen.
			rootFragment.intentLiveData.value = deepLink
		}
	}
}
