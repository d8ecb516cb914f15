/*
 * Dialog click listener that forwards every click to its callback, regardless of dialog or button.
 * A null callback turns clicks into no-ops.
 */
package app.ui.helpers;

import android.content.DialogInterface;

public final class NeutralClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 callback;

    public NeutralClickListener(final kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (callback != null) {
            callback.invoke();
        }
    }
}
