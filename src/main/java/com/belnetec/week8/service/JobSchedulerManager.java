/*
 * Process-wide wrapper around the system JobScheduler. It schedules periodic jobs by id without
 * replacing one that is already pending, and it cancels jobs. The single instance is created
 * lazily from the first caller's application context. Every public method returns early below
 * Lollipop, where JobScheduler is absent.
 */
package com.belnetec.week8.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.belnetec.devpkg.utils.SystemServiceUtils;

import java.util.List;

public class JobSchedulerManager {


    private static JobSchedulerManager mJobManager;

    private JobScheduler mJobScheduler;
    private static final int JOB_ID = 123;

    private JobSchedulerManager(Context context) {
        // The application context is kept so that the singleton does not hold an Activity.
        mJobScheduler = SystemServiceUtils.INSTANCE.getJobScheduler(context.getApplicationContext());
    }

    public static JobSchedulerManager getJobSchedulerInstance(Context context) {
        if (mJobManager == null) {
            synchronized (JobSchedulerManager.class) {
                if (mJobManager == null) {
                    mJobManager = new JobSchedulerManager(context);
                }
            }
        }
        return mJobManager;
    }


    public void startJobScheduler(int jobId, ComponentName cn) {
        if (isBelowLOLLIPOP()) {
            return;
        }

        JobInfo pendingJobInfo = null;
        // getPendingJob only exists from API 24, so older versions scan all pending jobs for a
        // matching id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            List<JobInfo> allPendingJobs = mJobScheduler.getAllPendingJobs();
            for (JobInfo jobInfo : allPendingJobs) {
                if (jobInfo.getId() == jobId) {
                    pendingJobInfo = jobInfo;
                    break;
                }
            }
        } else {
            pendingJobInfo = mJobScheduler.getPendingJob(jobId);
        }

        // An existing job is left untouched, so a new ComponentName or changed settings under the
        // same id take effect only after that job is cancelled.
        if (pendingJobInfo != null) {
            //已经在执行了
            return;
        }
        JobInfo.Builder builder = new JobInfo.Builder(jobId, cn);

        // 60 * 1000 * 15 = 900,000 ms, which is 15 minutes, the lowest period JobScheduler accepts
        // from API 24.
        builder.setPeriodic(60 * 1000 * 15);
        //设置设备重启后，是否重新执行任务
        builder.setPersisted(false);
        //设置只有插入充电器的时候执行
        builder.setRequiresCharging(false);
        //设置设备处于空闲的时候才执行
        builder.setRequiresDeviceIdle(false);

        JobInfo jobInfo = builder.build();
        mJobScheduler.schedule(jobInfo);

    }

    //停止制定任务
    public void stopJobScheduler(int jobId) {
        if (isBelowLOLLIPOP()) {
            return;
        }
        mJobScheduler.cancel(jobId);
    }

    //停止所有任务
    public void stopAllJobScheduler() {
        if (isBelowLOLLIPOP()) {
            return;
        }
        mJobScheduler.cancelAll();
    }


    private boolean isBelowLOLLIPOP() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        return false;
    }
}
