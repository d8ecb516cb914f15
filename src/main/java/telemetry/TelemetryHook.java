/*
 * Contract for a telemetry backend. It takes the Application and an Activity, logs two kinds of
 * event with parameter maps, and has a release call.
 */
package telemetry;

import android.app.Activity;
import android.app.Application;

import java.util.Map;

import tracking.TrackingEvent;
import tracking.UserPropertyContract;

public interface TelemetryHook {
    void initialize(Application app);
    void attach(Activity activity);
    void logEvent(TrackingEvent event, Map<String, ?> params);
    void logEventWithParams(UserPropertyContract event, Map<String, String> params);
    void release();
}
