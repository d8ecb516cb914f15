/*
 * Cleanup hook for OnDrawOnceListener: at the first global layout after it is registered, it
 * removes both that draw listener and itself from the view's tree observer.
 */
package app.viewutil;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OnDrawOnceListener listener;
    public final View view;

    public DrawListenerRemover(OnDrawOnceListener onDrawOnceListener, View view2) {
        this.listener = onDrawOnceListener;
        this.view = view2;
    }

    @Override
    public final void onGlobalLayout() {
        // The observer is read at call time, which gives the view's current one; an observer
        // obtained earlier may no longer be alive.
        ViewTreeObserver observer = this.view.getViewTreeObserver();
        observer.removeOnDrawListener(this.listener);
        observer.removeOnGlobalLayoutListener(this);
    }
}
