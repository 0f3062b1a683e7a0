/*
 * Registers with Koin the profile, language and sign-in view models, each created per owner, plus
 * three helpers created once and shared.
 */
package app.profile

import app.utils.ReviewAvailability
import auth.AuthorizationViewModel
import languagescreen.LanguageViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import social.SocialShareHelper
import web.PrivacyNavigatorFactory

/** Profile, app language and sign-in: their view models and helpers. */
object ProfileScreensModule {
    val module: Module = module {
        viewModel { ProfileModule() }
        viewModel { LanguageViewModel() }
        // get() resolves the constructor argument from whichever loaded module provides its type.
        viewModel { AuthorizationViewModel(get()) }
        // androidContext() requires the application context to be given to Koin at start.
        single { ReviewAvailability(androidContext()) }
        single { SocialShareHelper() }
        single { PrivacyNavigatorFactory() }
    }
}
