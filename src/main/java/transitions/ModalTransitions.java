package transitions;

import android.app.Activity;
import com.allelin.shoppersdrugmart.R;

public final class ModalTransitions {
    public static void slideInFromBottom(Activity activity) {
        // Override type 0 sets the opening transition; this call needs API level 34.
        activity.overrideActivityTransition(0, R.anim.slide_in_bottom, R.anim.default_anim);
    }
}
