// Stand-in for org.telegram.messenger.ApplicationLoader (Telegram client code, served by no
// registry). Holds the application context; whoever starts the app (its Application.onCreate,
// or a test) sets applicationContext.
package org.telegram.messenger;

import android.content.Context;

public class ApplicationLoader {
    public static volatile Context applicationContext;

    /** The application context set at start. */
    public static Context a() {
        return applicationContext;
    }
}
