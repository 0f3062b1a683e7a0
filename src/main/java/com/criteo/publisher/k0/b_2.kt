/*
 * Builds log entries recording either a consent string or a privacy opt-out flag when it is set.
 */
package com.criteo.publisher.k0

import com.criteo.publisher.logging.e_2

object b_2 {

    @JvmStatic
    fun a(mopubConsent: String?): e_2 {
        return e_2(message = "MoPub consent set: $mopubConsent")
    }

    @JvmStatic
    fun a(ccpaOptOut: Boolean): e_2 {
        return e_2(message = "CCPA opt-out set: $ccpaOptOut")
    }
}
