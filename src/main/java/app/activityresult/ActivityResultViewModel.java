package app.activityresult;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ActivityResultViewModel extends ViewModel {
    /**
     * Kept on the ViewModel so the result survives configuration changes.
     */
    public final MutableLiveData<ActivityResult> activityResult = new MutableLiveData<>();
}
