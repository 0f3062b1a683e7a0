package com.criteo.publisher.k0

import android.content.SharedPreferences

/**
 * Holds then retrieves the current user consent to be tracked or not.
 */
internal open class a_2(
    sharedPreferences: SharedPreferences
) {

    private val a: SharedPreferences = sharedPreferences

    open fun a(): SharedPreferences = a

    open fun b(): Boolean = a().getBoolean(PREF_CONSENT_GIVEN_KEY, false)

    open fun a(consentGiven: Boolean) {
        a().edit()
            .putBoolean(PREF_CONSENT_GIVEN_KEY, consentGiven)
            .apply()
    }

    companion object {

        /**
         * Criteo consent key stored in [SharedPreferences].
         */
        private const val PREF_CONSENT_GIVEN_KEY = "CRTO_ConsentGiven"

    }
}
