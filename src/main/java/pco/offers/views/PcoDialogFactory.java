/*
 * Creates PcoAlertDialog instances that all share one static list of analytics listeners, passed
 * by reference, so every dialog made here notifies the same listeners on show and on button taps.
 */
package pco.offers.views;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class PcoDialogFactory {
    private static List<DialogAnalyticsListener> listeners = new ArrayList();

    public interface DialogAnalyticsListener {
        void onNegativeClick();

        void onPositiveClick();

        void onShown();
    }

    public static PcoAlertDialog createDialog(Context context) {
        PcoAlertDialog pcoAlertDialog = new PcoAlertDialog(context);
        pcoAlertDialog.setGlobalAnalyticsListeners(listeners);
        return pcoAlertDialog;
    }
}
