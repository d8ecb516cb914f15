/*
 * Exposes the binder of a JobServiceEngine, which a JobService returns from onBind.
 */
package app.network;

import android.os.IBinder;

import android.app.job.JobServiceEngine;

public final class JobServiceHelper {

    public static IBinder extractBinder(JobServiceEngine definition) {
        return definition.getBinder();
    }
}
