/*
 * Implements the update contract on top of a bound update service. requestUpdateInfo2 checks the
 * service connection, queues a RequestUpdateInfoTask that receives the same mode-7
 * MultiModeCallback twice, and returns the Task held in that callback's target. startUpdateFlow
 * builds options for the requested update type and launches the matching pending intent for a
 * result.
 */
package appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.dg_2;
import com.google.android.play.core.install.InstallException;

import tasks.Task;

public final class AppUpdateManagerImpl implements AppUpdateManager {

    public final AppUpdateService service;
    public final Context context;

    public AppUpdateManagerImpl(AppUpdateService service, UpdateConnector connector, Context context) {
        new Handler(Looper.getMainLooper());
        this.service = service;
        this.context = context;
    }

    @Override
    public final Task<AppUpdateInfo> requestUpdateInfo2() {
        AppUpdateService service = this.service;
        String packageName = this.context.getPackageName();
        // With no connection nothing is queued, and the caller gets a value built from an
        // InstallException with code -9 instead of the callback's Task.
        if (service.connection == null) {
            AppUpdateService.logger.log(6, "onError(%d)", new Object[]{-9});
            return dg_2.i(new InstallException(-9));
        }
        AppUpdateService.logger.log(4, "requestUpdateInfo(%s)", new Object[]{packageName});
        MultiModeCallback multiModeCallback = new MultiModeCallback(7);
        service.connection.execute(new RequestUpdateInfoTask(service, multiModeCallback, packageName, multiModeCallback));
        // A callback created with mode 7 holds a fresh Task in target, so this cast holds.
        return (Task) multiModeCallback.target;
    }

    @Override
    public final boolean startUpdateFlow(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        AppUpdateOptions only = AppUpdateOptions.create(appUpdateType);
        PendingIntent intent = appUpdateInfo.getUpdateIntent(only);
        // When the info yields no intent for these options, false is returned and nothing is
        // launched.
        if (!((intent != null) & true)) {
            return false;
        }
        // The intent is looked up again rather than reusing the local; requestCode comes back to
        // the activity in its result callback.
        activity.startIntentSenderForResult(appUpdateInfo.getUpdateIntent(only).getIntentSender(), requestCode, null, 0, 0, 0, null);
        return true;
    }
}
