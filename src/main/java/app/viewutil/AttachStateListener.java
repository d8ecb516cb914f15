/*
 * Waits until a view reaches a window before registering an OnDrawOnceListener on its tree
 * observer, then unregisters itself.
 */
package app.viewutil;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final OnDrawOnceListener listener;

    public AttachStateListener(OnDrawOnceListener onDrawOnceListener) {
        this.listener = onDrawOnceListener;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnDrawListener(this.listener);
        // Removing itself on attach and on detach means each instance handles at most one
        // attachment; a detach registers nothing.
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
    }
}
