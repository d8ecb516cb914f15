/*
 * Runs a task once after a view's first draw. On that draw the view reference is taken atomically,
 * a DrawListenerRemover is registered to unhook this listener at the next global layout, and the
 * task is posted to the main thread.
 */
package app.viewutil;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OnDrawOnceListener implements ViewTreeObserver.OnDrawListener {
    public final Runnable action;
    /**
     * Bound to the main looper, so the action runs on the UI thread whichever thread built the
     * listener.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicReference<View> viewRef;

    public OnDrawOnceListener(View view, Runnable action) {
        this.viewRef = new AtomicReference<>(view);
        this.action = action;
    }

    // Runs the action only on the first draw; the listener is removed on the next layout pass.
    @Override
    public final void onDraw() {
        // getAndSet(null) lets only the first call see the view; draws that arrive before removal
        // find null and do nothing.
        View andSet = this.viewRef.getAndSet(null);
        if (andSet != null) {
            // Android forbids removing a draw listener from inside onDraw, so removal is deferred
            // to the layout callback.
            andSet.getViewTreeObserver().addOnGlobalLayoutListener(new DrawListenerRemover(this, andSet));
            // Posting at the front of the queue runs the action ahead of messages already waiting.
            this.handler.postAtFrontOfQueue(this.action);
        }
    }
}
