/*
 * Binds a promotional panel under a FrameLayout root and keeps only the free-shipping note text
 * view. bind() looks up sixteen child IDs in a fixed order. The other fifteen act only as checks
 * that each view exists and has the expected class. The first ID not found stops the lookups and
 * is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;

public final class ShippingPromoBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * This is the only child the binding stores.
     */
    public final TextView freeShippingNoteTextView;

    /**
     * This constructor takes the note directly, with no check that the rest of the panel's
     * children exist.
     */
    public ShippingPromoBinding(
            FrameLayout rootView,
            TextView freeShippingNoteTextView
    ) {
        this.rootView = rootView;
        this.freeShippingNoteTextView = freeShippingNoteTextView;
    }

    public static ShippingPromoBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a break it names exactly the view that is
        // missing.
        int id;
        missingId:
        {
            // The lookups run in this order, so when several views are missing only the first in
            // the sequence is reported; for example, bag_desc is reported before truck_icon.
            id = R.id.bag_desc;
            // Each cast throws ClassCastException when the view found has another class; a null
            // result passes the cast and is caught by the check that follows.
            TextView bagDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bagDesc == null) {
                break missingId;
            }

            id = R.id.bag_header;
            TextView bagHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bagHeader == null) {
                break missingId;
            }

            id = R.id.bag_icon;
            ImageView bagIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bagIcon == null) {
                break missingId;
            }

            // Unlike the lookups around it, the result of this one ends up in the binding.
            id = R.id.freeShippingNote;
            TextView freeShippingNoteTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (freeShippingNoteTextView == null) {
                break missingId;
            }

            id = R.id.makeup_desc;
            TextView makeupDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (makeupDesc == null) {
                break missingId;
            }

            id = R.id.makeup_header;
            TextView makeupHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (makeupHeader == null) {
                break missingId;
            }

            id = R.id.makeup_icon;
            ImageView makeupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (makeupIcon == null) {
                break missingId;
            }

            id = R.id.redeem_desc;
            TextView redeemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (redeemDesc == null) {
                break missingId;
            }

            id = R.id.redeem_group;
            // The four group lookups expect ConstraintLayout containers; a view of another class
            // with one of those IDs throws ClassCastException.
            ConstraintLayout redeemGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (redeemGroup == null) {
                break missingId;
            }

            id = R.id.redeem_header;
            TextView redeemHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (redeemHeader == null) {
                break missingId;
            }

            id = R.id.redeem_icon;
            ImageView redeemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (redeemIcon == null) {
                break missingId;
            }

            id = R.id.return_group;
            ConstraintLayout returnGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (returnGroup == null) {
                break missingId;
            }

            id = R.id.samples_group;
            ConstraintLayout samplesGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (samplesGroup == null) {
                break missingId;
            }

            id = R.id.shipping_group;
            ConstraintLayout shippingGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shippingGroup == null) {
                break missingId;
            }

            id = R.id.truck_header;
            TextView truckHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (truckHeader == null) {
                break missingId;
            }

            id = R.id.truck_icon;
            ImageView truckIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (truckIcon == null) {
                break missingId;
            }

            // This line runs only when all sixteen lookups have succeeded, and the root must be a
            // FrameLayout or the cast throws.
            return new ShippingPromoBinding((FrameLayout) rootView, freeShippingNoteTextView);
        }
        // getResourceName turns the int ID into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
