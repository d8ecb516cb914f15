/*
 * Dialog click listener that invokes its callback on every click, ignoring the dialog and button
 * arguments. A null callback does nothing.
 */
package app.ui.helpers;

import android.content.DialogInterface;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 callback;

    public RetryClickListener(final kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (callback != null) {
            callback.invoke();
        }
    }
}
