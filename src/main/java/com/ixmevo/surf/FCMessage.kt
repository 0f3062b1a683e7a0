/*
 * Logs each refreshed push-messaging token under the FCMessage tag and does nothing else with it.
 */
package com.ixmevo.surf

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService

class FCMessage() : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Log.d("FCMessage", "Refreshed token: $token")
    }
}
