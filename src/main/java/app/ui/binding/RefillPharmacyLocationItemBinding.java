/*
 * Holds five view references for the refill-request pharmacy-location row. The root is typed as
 * ViewGroup and the rest as plain View, so three constructors can fill them from different view
 * types. inflate builds the row from its layout, checks five child ids in order and uses the
 * ConstraintLayout constructor. The FrameLayout and LinearLayout constructors store whatever views
 * the caller passes under the same field names. Callers that need TextView methods on storeName or
 * storeAddress must cast, and must know which constructor built the object, since in the
 * FrameLayout form those fields hold a ShimmerFrameLayout and a Guideline.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.R;

public final class RefillPharmacyLocationItemBinding implements ViewBinding {
    public final View bottomDivider;

    public final View storeAddress;

    public final View storeName;

    public final ViewGroup root;

    public final View titleText;

    public RefillPharmacyLocationItemBinding(final ConstraintLayout root, final View bottomDivider, final TextView storeAddress, final TextView storeName, final TextView titleText) {
        this.root = root;
        this.bottomDivider = bottomDivider;
        this.storeAddress = storeAddress;
        this.storeName = storeName;
        this.titleText = titleText;
    }

    public RefillPharmacyLocationItemBinding(final FrameLayout frameLayout, final View bottomDivider, final Guideline storeAddress, final ShimmerFrameLayout storeName, final View titleText) {
        this.root = frameLayout;
        this.bottomDivider = bottomDivider;
        this.storeAddress = storeAddress;
        this.storeName = storeName;
        this.titleText = titleText;
    }

    public static RefillPharmacyLocationItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.list_item_request_refill_pharmacy_location, viewGroup, false);
        // n follows each id as it is checked, so the exception names the first absent one. For
        // example, if only the store name view is missing, the message carries
        // list_item_pharmacy_location_store_name.
        int n = R.id.bottom_divider;
        final View viewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.bottom_divider);
        if (viewById != null) {
            n = R.id.list_item_pharmacy_location_image_view;
            // The image view is required for the row to bind but is not kept in any field.
            if ((ImageView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.list_item_pharmacy_location_image_view) != null) {
                n = R.id.list_item_pharmacy_location_store_address;
                final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.list_item_pharmacy_location_store_address);
                if (textView != null) {
                    n = R.id.list_item_pharmacy_location_store_name;
                    final TextView textView2 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.list_item_pharmacy_location_store_name);
                    if (textView2 != null) {
                        n = R.id.list_item_pharmacy_location_title_text_view;
                        final TextView textView3 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.list_item_pharmacy_location_title_text_view);
                        if (textView3 != null) {
                            // The inflated root must be a ConstraintLayout or this cast throws
                            // ClassCastException.
                            return new RefillPharmacyLocationItemBinding((ConstraintLayout)inflate, viewById, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    /**
     * Here bottomDivider receives a MaterialButton, so callers can assume only its View type
     * without a cast.
     */
    public RefillPharmacyLocationItemBinding(final LinearLayout root, final TextView storeAddress, final TextView storeName, final TextView titleText, final MaterialButton bottomDivider) {
        this.root = root;
        this.storeAddress = storeAddress;
        this.storeName = storeName;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
    }

  @Override
  public ViewGroup getRoot() {
    return root;
  }
}
