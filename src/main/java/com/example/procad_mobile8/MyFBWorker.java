/*
 * Background job run by WorkManager: doWork only logs one line and returns Result.success(), so
 * each scheduled run finishes at once with no retry and no output data.
 */
package com.example.procad_mobile8;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyFBWorker extends Worker {

    private static final String TAG = "MyFBWorker";

    public MyFBWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.d(TAG, "Performing long running task in scheduled job");

        return ListenableWorker.Result.success();
    }
}
