package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.prescription. */
public final class PrescriptionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView chemicalNameText;
    public final TextView costText;
    public final ImageView drugImage;
    public final TextView feeText;
    public final TextView fillDateText;
    public final TextView insuranceText;
    public final TextView prescribedByText;
    public final FrameLayout prescriptionLayout;
    public final TextView prescriptionNumberText;
    public final TextView quantityText;
    public final TextView totalText;

    private PrescriptionBinding(LinearLayout rootView, TextView chemicalNameText, TextView costText, ImageView drugImage, TextView feeText, TextView fillDateText, TextView insuranceText, TextView prescribedByText, FrameLayout prescriptionLayout, TextView prescriptionNumberText, TextView quantityText, TextView totalText) {
        this.rootView = rootView;
        this.chemicalNameText = chemicalNameText;
        this.costText = costText;
        this.drugImage = drugImage;
        this.feeText = feeText;
        this.fillDateText = fillDateText;
        this.insuranceText = insuranceText;
        this.prescribedByText = prescribedByText;
        this.prescriptionLayout = prescriptionLayout;
        this.prescriptionNumberText = prescriptionNumberText;
        this.quantityText = quantityText;
        this.totalText = totalText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PrescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prescription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrescriptionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.chemical_name_text;
            TextView chemicalNameText = ViewBindings.findChildViewById(rootView, id);
            if (chemicalNameText == null) {
                break missingId;
            }
            id = R.id.cost_text;
            TextView costText = ViewBindings.findChildViewById(rootView, id);
            if (costText == null) {
                break missingId;
            }
            id = R.id.drug_image;
            ImageView drugImage = ViewBindings.findChildViewById(rootView, id);
            if (drugImage == null) {
                break missingId;
            }
            id = R.id.fee_text;
            TextView feeText = ViewBindings.findChildViewById(rootView, id);
            if (feeText == null) {
                break missingId;
            }
            id = R.id.fill_date_text;
            TextView fillDateText = ViewBindings.findChildViewById(rootView, id);
            if (fillDateText == null) {
                break missingId;
            }
            id = R.id.insurance_text;
            TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
            if (insuranceText == null) {
                break missingId;
            }
            id = R.id.prescribed_by_text;
            TextView prescribedByText = ViewBindings.findChildViewById(rootView, id);
            if (prescribedByText == null) {
                break missingId;
            }
            id = R.id.prescription_layout;
            FrameLayout prescriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (prescriptionLayout == null) {
                break missingId;
            }
            id = R.id.prescription_number_text;
            TextView prescriptionNumberText = ViewBindings.findChildViewById(rootView, id);
            if (prescriptionNumberText == null) {
                break missingId;
            }
            id = R.id.quantity_text;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }
            id = R.id.total_text;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }
            return new PrescriptionBinding((LinearLayout) rootView, chemicalNameText, costText, drugImage, feeText, fillDateText, insuranceText, prescribedByText, prescriptionLayout, prescriptionNumberText, quantityText, totalText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
