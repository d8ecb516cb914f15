/*
 * Dialog click listener that calls its callback on each click and ignores which dialog or button
 * fired. A null callback means nothing happens.
 */
package app.ui.helpers;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 callback;

    public PositiveClickListener(final kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (callback != null) {
            callback.invoke();
        }
    }
}
