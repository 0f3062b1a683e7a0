/*
 * Contract for fetching update information as an asynchronous Task and for launching the update
 * flow from an activity.
 */
package appupdate;

import android.app.Activity;
import android.content.IntentSender;

import tasks.Task;

public interface AppUpdateManager {

    Task<AppUpdateInfo> requestUpdateInfo2();

    boolean startUpdateFlow(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;
}
