/*
 * Dialog click listener that invokes its callback whatever dialog or button fired it. With a null
 * callback, clicking does nothing.
 */
package app.ui.helpers;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 callback;

    public DismissClickListener(final kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (callback != null) {
            callback.invoke();
        }
    }
}
