/*
 * Runs PcoAlertDialog.applyWindowLayout each time the wrapped dialog is shown, so the full-width
 * window layout and the show analytics happen on every show.
 */
package pco.offers.views;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final PcoAlertDialog dialog;

    public DialogShowListener(PcoAlertDialog pcoAlertDialog) {
        this.dialog = pcoAlertDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        PcoAlertDialog.applyWindowLayout(this.dialog);
    }
}
