/*
 * Runs a task once just before a view's first draw. A pre-draw listener may remove itself during
 * the callback, so this one unregisters immediately and posts the task to the main thread.
 */
package app.viewutil;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OnPreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener {
    public final Runnable action;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicReference<View> viewRef;

    public OnPreDrawOnceListener(View view, Runnable action) {
        this.viewRef = new AtomicReference<>(view);
        this.action = action;
    }

    @Override
    public final boolean onPreDraw() {
        // Consuming the view atomically means any call after the first skips straight to returning
        // true.
        View andSet = this.viewRef.getAndSet(null);
        if (andSet == null) {
            return true;
        }
        andSet.getViewTreeObserver().removeOnPreDrawListener(this);
        // The action is posted, not run inline, so it executes later on the main thread.
        this.handler.post(this.action);
        // Returning true in every path lets the pending draw go ahead.
        return true;
    }
}
