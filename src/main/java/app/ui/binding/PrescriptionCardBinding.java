/*
 * Binds a prescription card: an example text, the prescription text and a radio control under the
 * card root. bind requires all three children and builds through the MaterialCardView constructor.
 * The second constructor takes a text view as the root, with images in the example and radio
 * slots, so those fields are typed View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PrescriptionCardBinding implements ViewBinding {

    public final View rootView;
    public final View exampleText;
    public final TextView prescriptionText;
    public final View radioButton;

    public static PrescriptionCardBinding bind(View rootView) {

        int id;
        missingId: {
        // The lookup order decides which id the exception names when more than one child is
        // missing.
        id = R.id.example_text;
        TextView exampleText = ViewBindings.findChildViewById(rootView, id);
        if (exampleText == null) {
            break missingId;
        }

        id = R.id.prescription_text;
        TextView prescriptionText = ViewBindings.findChildViewById(rootView, id);
        if (prescriptionText == null) {
            break missingId;
        }

        id = R.id.radio_button;
        View radioButton = ViewBindings.findChildViewById(rootView, id);
        if (radioButton == null) {
            break missingId;
        }
        // The root is passed last and must be a MaterialCardView, or the cast throws
        // ClassCastException.
        return new PrescriptionCardBinding(exampleText, prescriptionText, radioButton, (MaterialCardView) rootView);
        }

        // Only a break from missingId reaches this point.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public PrescriptionCardBinding(TextView exampleText, TextView prescriptionText,
            View radioButton, MaterialCardView rootView) {
        this.exampleText = exampleText;
        this.prescriptionText = prescriptionText;
        this.radioButton = radioButton;
        this.rootView = rootView;
    }

    /**
     * Here the root is an AppCompatTextView, so getRoot returns that text view itself.
     */
    public PrescriptionCardBinding(AppCompatTextView rootView, ImageView exampleText,
            AppCompatTextView prescriptionText, ImageView radioButton) {
        this.rootView = rootView;
        this.exampleText = exampleText;
        this.prescriptionText = prescriptionText;
        this.radioButton = radioButton;
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
