/*
 * Schedules and cancels one JobScheduler job that runs ProfigJobService, as the TimerScheduler
 * implementation. Every schedule uses the same fixed job ID, so a new scheduleJob replaces any
 * pending job and cancelJob removes it.
 */
package ad.network

import android.annotation.TargetApi
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import io.presage.common.profig.schedule.ProfigJobService

private const val JOB_ID = 475439765

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class JobSchedulerTimer(private val context: Context) : TimerScheduler {

    private var jobScheduler = context.getSystemService(
            Context.JOB_SCHEDULER_SERVICE
    ) as JobScheduler

    override fun scheduleJob(delay: Long) {
        JobInfo.Builder(
                JOB_ID,
                ComponentName(context, ProfigJobService::class.java)
        ).apply {
            setMinimumLatency(delay)
            // The deadline is 20% past the minimum latency, so a delay of 10000 ms lets the job
            // run between 10000 and 12000 ms, even if its constraints are still unmet at the
            // deadline.
            setOverrideDeadline((delay * 1.2).toLong())
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            setRequiresCharging(false)
            setRequiresDeviceIdle(false)
        }.build().let(jobScheduler::schedule)
    }

    override fun cancelJob() {
        jobScheduler.cancel(JOB_ID)
    }
}
