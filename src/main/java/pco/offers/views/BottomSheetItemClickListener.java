/*
 * Routes a tap on one bottom-sheet row to PcoBottomSheetDialog.performItemClick with the row index
 * fixed when the row was built, which forwards it to the sheet's listener and then dismisses the
 * sheet.
 */
package pco.offers.views;

import android.view.View;

public final class BottomSheetItemClickListener implements View.OnClickListener {
    public final PcoBottomSheetDialog sheet;
    public final int position;

    public BottomSheetItemClickListener(PcoBottomSheetDialog pcoBottomSheetDialog, int i) {
        this.sheet = pcoBottomSheetDialog;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PcoBottomSheetDialog.performItemClick(this.sheet, this.position);
    }
}
