/*
 * Runs a bot-based sign-in: a button click creates a one-time token, stores it under "START_AUTH"
 * in private preferences and opens the bot through ProfileFragment.openTelegram with that token.
 * On each resume the view model's getToken result for the stored token is observed, and a
 * delivered access token is saved under "AUTHORIZE" before the screen closes with a back press.
 * The companion's signIn reads "AUTHORIZE" to decide whether to push this fragment over the host.
 * The token has to be written before the bot opens, so that the resume after returning reads the
 * same value.
 */
package com.ixmevo.surf.features.authorization

import android.content.Context
import android.content.SharedPreferences
import auth.AuthorizationViewModel
import app.content.ContentType
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.AuthorizationBinding
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.ixmevo.surf.features.profile.ProfileFragment
import com.ixmevo.surf.utils.BaseFragment
import org.koin.android.ext.android.inject
import viewbinding.viewBinding
import views.onClick
import web.PrivacyNavigatorFactory
import java.util.UUID
import kotlin.reflect.KClass

class AuthorizationFragment @JvmOverloads constructor(
        override val viewModelClass: KClass<AuthorizationViewModel> =
                AuthorizationViewModel::class,
) : ViewModelFragment<AuthorizationViewModel>(R.layout.authorization) {
    companion object {
        fun getPreferences(context: Context): SharedPreferences =
                context.getSharedPreferences("authorization", Context.MODE_PRIVATE)

        fun canAuthorize(context: Context): Boolean {
            return true
        }

        /** Opens the bot sign-in over the tabs while no access token is stored. */
        fun signIn(context: Context) {
            // canAuthorize returns true for any context, so only a null or empty "AUTHORIZE" value
            // lets this through, and the context must implement BaseFragment.SwipeBackListener or
            // nothing is shown.
            if (canAuthorize(context) && getPreferences(context).getString("AUTHORIZE", "").isNullOrEmpty())
                (context as? BaseFragment.SwipeBackListener)?.onSwipeBack(AuthorizationFragment(), false)
        }
    }

    private val viewBinding by viewBinding(AuthorizationBinding::bind)

    private val privacyNavigator: PrivacyNavigatorFactory by inject()

    override fun onPrepareView() {
        viewBinding.enterButton.onClick {
            val activity = requireActivity()
            val context = requireContext()
            // The result is "ANDROID_" followed by the 36-character UUID with its four dashes
            // turned into underscores.
            val token = "ANDROID_" + UUID.randomUUID().toString().replace("-", "_")
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // onResume read after returning from the bot already sees this token.
            getPreferences(context)
                    .edit()
                    .putString("START_AUTH", token) // Запоминаем временный токен
                    .apply()
            ProfileFragment.openTelegram(
                    activity,
                    "surf_authorization_bot",
                    ContentType.BOT,
                    token
            )
        }
        viewBinding.bottomText.onClick {
            requireContext().startActivity(
                    privacyNavigator.open(requireContext(), "",
                            "http://203.0.113.10/privacy_policy.html",
                            "http://203.0.113.10/privacy_policy.html")
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // This also runs on the first resume, before any click, when getToken receives an
            // empty string because nothing is stored yet.
            observeResult(
                    getToken(
                            getPreferences(requireContext()).getString("START_AUTH", "") ?: ""
                    ),
                    { accessToken ->
                        getPreferences(requireContext())
                                .edit()
                                .putString("AUTHORIZE", accessToken)
                                .apply()
                        // The access token is saved before the back press, so a later signIn call
                        // finds it and does not reopen this screen.
                        requireActivity().onBackPressed()
                    },
                    Throwable::printStackTrace
            )
        }
    }
}
