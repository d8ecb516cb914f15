/*
 * Contract for an analytics back end. It is set up with an Activity or the Application, records
 * events and screens with attribute maps, and is then released.
 */
package analytics3;

import android.app.Activity;
import android.app.Application;

import java.util.Map;

import app.model2.PriceValue;
import app.model2.DataHolder;

public interface AnalyticsTracker {
    void init(Activity activity);
    void initApplication(Application application);
    void trackEvent(PriceValue event, Map<String, String> attributes);
    void trackScreen(DataHolder screenName, Map<String, ? extends Object> attributes);
    void release();
}
