/*
 * Inflates the view_holder_select_store layout without attaching it and binds the children of the
 * store row. inflate() checks ten IDs in order and keeps six of the views plus the
 * ConstraintLayout root. It throws a NullPointerException naming the first ID not found. The
 * guideline, my_store_icon, my_store_tv and out_of_stock_tv lookups only require that those views
 * exist with the expected classes.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;


import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;

public final class StoreSelectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * This is typed as View, and so is the radio button; neither lookup casts, so any view with
     * those IDs is accepted.
     */
    public final View divider;

    public final View radioButton;

    public final TextView storeAddressTv;

    /**
     * The toggle button and the recycler view are cast on lookup, so their IDs must be on views of
     * these classes or their subclasses.
     */
    public final ToggleButton storeHoursButton;

    public final RecyclerView storeHoursRecyclerView;

    public final TextView storeNameTv;

    /**
     * Callers can fill this constructor directly, and inflate() passes its results in this same
     * parameter order.
     */
    public StoreSelectionBinding(
            ConstraintLayout rootView,
            View divider,
            View radioButton,
            TextView storeAddressTv,
            ToggleButton storeHoursButton,
            RecyclerView storeHoursRecyclerView,
            TextView storeNameTv
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.radioButton = radioButton;
        this.storeAddressTv = storeAddressTv;
        this.storeHoursButton = storeHoursButton;
        this.storeHoursRecyclerView = storeHoursRecyclerView;
        this.storeNameTv = storeNameTv;
    }

    /**
     * The root is always inflated detached, and adding getRoot() to a parent is left to the
     * caller.
     */
    public static StoreSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the inflater returns the item root itself, while still using
        // parent for layout parameters.
        View root = inflater.inflate(R.layout.view_holder_select_store, parent, false);

        int id;
        // Any failed lookup breaks out of this block, skipping the return and reaching the error
        // path with id set to the missing view.
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider == null) {
                break missingId;
            }

            // The guideline and the next three views are checked but not stored.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.my_store_icon;
            ImageView myStoreIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (myStoreIcon == null) {
                break missingId;
            }

            id = R.id.my_store_tv;
            TextView myStoreTv = (TextView) ViewBindings.findChildViewById(root, id);
            if (myStoreTv == null) {
                break missingId;
            }

            id = R.id.out_of_stock_tv;
            TextView outOfStockTv = (TextView) ViewBindings.findChildViewById(root, id);
            if (outOfStockTv == null) {
                break missingId;
            }

            id = R.id.radio_button;
            View radioButton = ViewBindings.findChildViewById(root, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.store_address_tv;
            TextView storeAddressTv = (TextView) ViewBindings.findChildViewById(root, id);
            if (storeAddressTv == null) {
                break missingId;
            }

            id = R.id.store_hours_button;
            ToggleButton storeHoursButton = (ToggleButton) ViewBindings.findChildViewById(root, id);
            if (storeHoursButton == null) {
                break missingId;
            }

            id = R.id.store_hours_recycler_view;
            RecyclerView storeHoursRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (storeHoursRecyclerView == null) {
                break missingId;
            }

            id = R.id.store_name_tv;
            TextView storeNameTv = (TextView) ViewBindings.findChildViewById(root, id);
            if (storeNameTv == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout at the top of the layout; any other class throws
            // ClassCastException.
            return new StoreSelectionBinding((ConstraintLayout) root, divider, radioButton,
                    storeAddressTv, storeHoursButton, storeHoursRecyclerView, storeNameTv);
        }
        // This turns the failing ID into its full resource name; for example, if only
        // store_name_tv is absent, all nine earlier checks pass and its name is the one reported.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
