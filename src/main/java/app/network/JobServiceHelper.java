package app.network;

import android.os.IBinder;

import androidx.core.app.JobIntentService;

public final class JobServiceHelper {

    public static IBinder extractBinder(JobIntentService.f_2 definition) {
        // Returns whatever getBinder yields, with no null check.
        return definition.getBinder();
    }
}
