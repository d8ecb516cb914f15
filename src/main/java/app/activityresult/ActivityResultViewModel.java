package app.activityresult;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ActivityResultViewModel extends ViewModel {
    /**
     * Kept on the ViewModel so the result survives configuration changes. Handed on once: a screen
     * made later (a second checkout's step three) isn't handed an earlier screen's result.
     */
    public final MutableLiveData<ActivityResult> activityResult = new DeliverOnceLiveData<>();
}
