// Stand-in for org.telegram.messenger.ApplicationLoader (Telegram client code, served by no
// registry). As in Telegram it is the Application class: its onCreate stores the application
// context (the app's SurfApplication extends it; a test may set applicationContext itself).
package org.telegram.messenger;

import android.app.Application;
import android.content.Context;

public class ApplicationLoader extends Application {
    public static volatile Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
    }
}
