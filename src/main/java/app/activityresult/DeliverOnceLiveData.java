package app.activityresult;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Hands each value set on it on once: a view or screen made later isn't handed a value that was already handed on. */
public class DeliverOnceLiveData<T> extends MutableLiveData<T> {
    private boolean pending;

    @Override
    public void setValue(T value) {
        pending = true;
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, value -> {
            if (pending) {
                pending = false;
                observer.onChanged(value);
            }
        });
    }
}
