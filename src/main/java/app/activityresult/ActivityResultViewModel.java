package app.activityresult;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class ActivityResultViewModel extends ViewModel {
    /**
     * Kept on the ViewModel so the result survives configuration changes. Handed on once: a screen
     * made later (a second checkout's step three) isn't handed an earlier screen's result.
     */
    public final MutableLiveData<ActivityResult> activityResult = new MutableLiveData<ActivityResult>() {
        private boolean pending;

        @Override
        public void setValue(ActivityResult value) {
            pending = true;
            super.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<? super ActivityResult> observer) {
            super.observe(owner, result -> {
                if (pending) {
                    pending = false;
                    observer.onChanged(result);
                }
            });
        }
    };
}
