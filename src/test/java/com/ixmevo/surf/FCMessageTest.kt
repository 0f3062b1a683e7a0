/*
 * Finds the service this package's manifest registers for the messaging event action, builds it
 * with Robolectric and checks that a new token is logged under the FCMessage tag.
 */
package com.ixmevo.surf

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FCMessageTest {

    /**
     * Stops the global Koin context after the test so the next one can start its own.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun manifestServiceTakesTheRefreshedToken() {
        val app = RuntimeEnvironment.getApplication()
        // single fails if the manifest declares no such service or several of them, and asSubclass
        // fails if the service is not an FCMessage.
        val handler = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        ).single().serviceInfo.name
        val service = Robolectric.buildService(Class.forName(handler).asSubclass(FCMessage::class.java)).create().get()
        service.onNewToken("token-1")
        assertEquals("Refreshed token: token-1", ShadowLog.getLogsForTag("FCMessage").last().msg)
    }
}
