package app.activityresult;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

public final class ActivityResultViewModel extends ViewModel {
    /**
     * Kept on the ViewModel so the result survives configuration changes.
     */
    public final v_2<ActivityResult> activityResult = new v_2<>();
}
