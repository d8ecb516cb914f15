/*
 * Binds an alert card's message text, alert icon and discount line to fields, looking each child
 * up under the card root and failing at once when one is missing. The static bind builds through
 * the CardView constructor. The other constructors fill the same three slots from roots and
 * children of other types, which is why the fields are declared as plain View or TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class AlertCardBinding implements ViewBinding {

    public final View rootView;
    public final View alertText;
    public final View icAlert;
    public final TextView totalDiscountApplied;

    public static AlertCardBinding bind(View rootView) {

        // id is assigned before each lookup, so when a break leaves the labeled block it still
        // holds the id of the first child that was not found.
        int id;
        missingId: {
        id = R.id.alertText;
        TextView alertText = ViewBindings.findChildViewById(rootView, id);
        // A null result breaks out of missingId, which skips the return and reaches the exception
        // below.
        if (alertText == null) {
            break missingId;
        }

        id = R.id.icAlert;
        ImageView icAlert = ViewBindings.findChildViewById(rootView, id);
        if (icAlert == null) {
            break missingId;
        }

        id = R.id.totalDiscountApplied;
        TextView totalDiscountApplied = ViewBindings.findChildViewById(rootView, id);
        if (totalDiscountApplied == null) {
            break missingId;
        }
        // The cast requires the root to be a CardView; any other root type throws
        // ClassCastException here.
        return new AlertCardBinding((CardView) rootView, alertText, icAlert, totalDiscountApplied);
        }

        // Reached only through a break, so the message names only the first missing child: if both
        // alertText and icAlert are absent, it names alertText.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Takes SwitchCompat views for two slots; they fit the View and TextView fields because
     * SwitchCompat is a TextView subclass.
     */
    public AlertCardBinding(View rootView, View alertText, SwitchCompat totalDiscountApplied,
            SwitchCompat icAlert) {
        this.rootView = rootView;
        this.alertText = alertText;
        this.totalDiscountApplied = totalDiscountApplied;
        this.icAlert = icAlert;
    }

    public AlertCardBinding(CardView rootView, TextView alertText, ImageView icAlert,
            TextView totalDiscountApplied) {
        this.rootView = rootView;
        this.alertText = alertText;
        this.icAlert = icAlert;
        this.totalDiscountApplied = totalDiscountApplied;
    }

    /**
     * Accepts a MaterialButton for the discount slot, which also fits the TextView field.
     */
    public AlertCardBinding(ConstraintLayout rootView, MaterialButton totalDiscountApplied,
            TextView alertText, ImageView icAlert) {
        this.rootView = rootView;
        this.totalDiscountApplied = totalDiscountApplied;
        this.alertText = alertText;
        this.icAlert = icAlert;
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
