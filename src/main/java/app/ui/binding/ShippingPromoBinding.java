package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.LayoutBinding;

import com.allelin.shoppersdrugmart.R;

import views.ViewLookup;

/**
 * Only the root and the free shipping note are kept. The layout's other views are needed solely to
 * pass the checks in bind.
 */
public final class ShippingPromoBinding implements LayoutBinding {
    public final FrameLayout rootView;

    public final TextView freeShippingNoteTextView;

    public ShippingPromoBinding(
            FrameLayout rootView,
            TextView freeShippingNoteTextView
    ) {
        this.rootView = rootView;
        this.freeShippingNoteTextView = freeShippingNoteTextView;
    }

    /**
     * Looks up sixteen child views in a fixed order and stops at the first one missing. All
     * sixteen must exist even though fifteen are dropped after the check, so removing any of them
     * from the layout makes binding throw. Each cast also fixes a type: the icons must be
     * ImageViews and the groups ConstraintLayouts, or a ClassCastException is thrown instead.
     */
    public static ShippingPromoBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.bag_desc;
            TextView bagDesc = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (bagDesc == null) {
                break missingId;
            }

            id = R.id.bag_header;
            TextView bagHeader = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (bagHeader == null) {
                break missingId;
            }

            id = R.id.bag_icon;
            ImageView bagIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
            if (bagIcon == null) {
                break missingId;
            }

            // This is the only looked-up view that is stored in the binding.
            id = R.id.freeShippingNote;
            TextView freeShippingNoteTextView = (TextView) ViewLookup.findChildViewById(id,
                    rootView);
            if (freeShippingNoteTextView == null) {
                break missingId;
            }

            id = R.id.makeup_desc;
            TextView makeupDesc = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (makeupDesc == null) {
                break missingId;
            }

            id = R.id.makeup_header;
            TextView makeupHeader = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (makeupHeader == null) {
                break missingId;
            }

            id = R.id.makeup_icon;
            ImageView makeupIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
            if (makeupIcon == null) {
                break missingId;
            }

            id = R.id.redeem_desc;
            TextView redeemDesc = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (redeemDesc == null) {
                break missingId;
            }

            id = R.id.redeem_group;
            ConstraintLayout redeemGroup = (ConstraintLayout) ViewLookup.findChildViewById(id,
                    rootView);
            if (redeemGroup == null) {
                break missingId;
            }

            id = R.id.redeem_header;
            TextView redeemHeader = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (redeemHeader == null) {
                break missingId;
            }

            id = R.id.redeem_icon;
            ImageView redeemIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
            if (redeemIcon == null) {
                break missingId;
            }

            id = R.id.return_group;
            ConstraintLayout returnGroup = (ConstraintLayout) ViewLookup.findChildViewById(id,
                    rootView);
            if (returnGroup == null) {
                break missingId;
            }

            id = R.id.samples_group;
            ConstraintLayout samplesGroup = (ConstraintLayout) ViewLookup.findChildViewById(id,
                    rootView);
            if (samplesGroup == null) {
                break missingId;
            }

            id = R.id.shipping_group;
            ConstraintLayout shippingGroup = (ConstraintLayout) ViewLookup.findChildViewById(id,
                    rootView);
            if (shippingGroup == null) {
                break missingId;
            }

            id = R.id.truck_header;
            TextView truckHeader = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (truckHeader == null) {
                break missingId;
            }

            id = R.id.truck_icon;
            ImageView truckIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
            if (truckIcon == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or this cast throws.
            return new ShippingPromoBinding((FrameLayout) rootView, freeShippingNoteTextView);
        }
        // id still names the lookup that failed; for example, a layout without truck_icon reports
        // ":id/truck_icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
