package transitions;

import android.app.Activity;
import com.allelin.shoppersdrugmart.R;

public final class ActivityTransitions {
    public static void overrideCloseTransition(Activity activity) {
        // Override type 1 sets the closing transition; this call needs API level 34.
        activity.overrideActivityTransition(1, R.anim.default_anim, R.anim.slide_out_bottom);
    }
}
