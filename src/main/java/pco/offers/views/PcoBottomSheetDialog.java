/*
 * Shows a Material bottom sheet of icon-and-text rows built from OfferCardLabel values.
 * BottomSheetBuilder collects title, labels and selection listener; build creates the sheet, sets
 * the listener, then inflates one row per label into root, each carrying its index so a tap
 * reaches the listener and dismisses the sheet.
 */
package pco.offers.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import com.allelin.shoppersdrugmart.R;

public final class PcoBottomSheetDialog extends BottomSheetDialog {
    private DialogInterface.OnClickListener listener;
    ViewGroup root;
    PcOptimumTextView title;

    public static final class BottomSheetBuilder {
        private Context context;
        private List<OfferCardLabel> items;
        private DialogInterface.OnClickListener listener;
        private String title;

        public BottomSheetBuilder(Context context) {
            this.context = context;
        }

        /**
         * setItems must come before build, as the label list is iterated; the listener is set
         * first because rows get click handling only when it is non-null.
         */
        public final PcoBottomSheetDialog build() {
            PcoBottomSheetDialog pcoBottomSheetDialog = new PcoBottomSheetDialog(this.context);
            pcoBottomSheetDialog.title.setText(this.title);
            pcoBottomSheetDialog.setListener(this.listener);
            PcoBottomSheetDialog.populateItems(pcoBottomSheetDialog, this.items);
            return pcoBottomSheetDialog;
        }

        public final void setItems(List list, BottomSheetSelectionListener selectionListener) {
            this.items = list;
            this.listener = selectionListener;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Views are looked up right after setContentView, so root and title are ready for the builder.
     */
    public PcoBottomSheetDialog(Context context) {
        super(context);
        setContentView(R.layout.pco_bottom_sheet_dialog);
        this.root = (ViewGroup) findViewById(R.id.bottom_sheet);
        this.title = (PcOptimumTextView) findViewById(R.id.bottom_sheet_title);
    }

    /**
     * The listener receives this sheet as the DialogInterface and the row index, and the sheet
     * closes after the listener returns.
     */
    public static void performItemClick(PcoBottomSheetDialog pcoBottomSheetDialog, int i) {
        pcoBottomSheetDialog.listener.onClick(pcoBottomSheetDialog, i);
        pcoBottomSheetDialog.dismiss();
    }

    public static void populateItems(PcoBottomSheetDialog pcoBottomSheetDialog, List list) {
        for (OfferCardLabel offerCardLabel : (List<OfferCardLabel>) list) {
            View inflate = pcoBottomSheetDialog.getLayoutInflater().inflate(R.layout.pco_bottom_sheet_item, pcoBottomSheetDialog.root, false);
            ((ImageView) inflate.findViewById(R.id.bottom_sheet_item_image)).setImageDrawable(pcoBottomSheetDialog.getContext().getResources().getDrawable(offerCardLabel.getDrawable()));
            TextView textView = (TextView) inflate.findViewById(R.id.bottom_sheet_item_title);
            textView.setText(offerCardLabel.getTitle());
            // Both the title and the whole row take the label's enabled state, so a disabled entry
            // looks disabled and its row ignores taps.
            textView.setEnabled(offerCardLabel.isEnabled());
            inflate.setEnabled(offerCardLabel.isEnabled());
            if (pcoBottomSheetDialog.listener != null) {
                // The position is taken before the item is added to the root.
                int childCount = pcoBottomSheetDialog.root.getChildCount();
                // The index is one less than the number of views root already holds; for example,
                // with one view present, the first row gets 0 and the second 1, matching
                // BottomSheetSelectionListener.
                inflate.setOnClickListener(new BottomSheetItemClickListener(pcoBottomSheetDialog, childCount - 1));
                ViewCompat.setAccessibilityDelegate(inflate, new BottomSheetItemAccessibilityDelegate(pcoBottomSheetDialog, offerCardLabel));
            }
            pcoBottomSheetDialog.root.addView(inflate);
        }
    }

    public final void setListener(DialogInterface.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }
}
