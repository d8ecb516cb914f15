/*
 * Gives each bottom-sheet row a spoken label for its click action, which PcoBottomSheetDialog
 * attaches per row only when the sheet has a selection listener.
 */
package pco.offers.views;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class BottomSheetItemAccessibilityDelegate extends AccessibilityDelegateCompat {
    final OfferCardLabel item;
    final PcoBottomSheetDialog sheet;

    public BottomSheetItemAccessibilityDelegate(PcoBottomSheetDialog pcoBottomSheetDialog, OfferCardLabel offerCardLabel) {
        this.sheet = pcoBottomSheetDialog;
        this.item = offerCardLabel;
    }

    // Labels the click action with the item's accessibility text.
    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Calling super first keeps the default node data before the labeled action is added.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, this.item.getAccessibility()));
    }
}
