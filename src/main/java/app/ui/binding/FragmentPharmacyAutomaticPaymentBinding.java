package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.fragment_pharmacy_automatic_payment. */
public final class FragmentPharmacyAutomaticPaymentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView caredPersonNote;
    public final TextView expiredCardNote;
    public final TextView paymentCardInformation;
    public final TextView paymentNote;

    private FragmentPharmacyAutomaticPaymentBinding(LinearLayout rootView, TextView caredPersonNote, TextView expiredCardNote, TextView paymentCardInformation, TextView paymentNote) {
        this.rootView = rootView;
        this.caredPersonNote = caredPersonNote;
        this.expiredCardNote = expiredCardNote;
        this.paymentCardInformation = paymentCardInformation;
        this.paymentNote = paymentNote;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPharmacyAutomaticPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPharmacyAutomaticPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pharmacy_automatic_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPharmacyAutomaticPaymentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cared_person_note;
            TextView caredPersonNote = ViewBindings.findChildViewById(rootView, id);
            if (caredPersonNote == null) {
                break missingId;
            }
            id = R.id.expired_card_note;
            TextView expiredCardNote = ViewBindings.findChildViewById(rootView, id);
            if (expiredCardNote == null) {
                break missingId;
            }
            id = R.id.payment_card_information;
            TextView paymentCardInformation = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardInformation == null) {
                break missingId;
            }
            id = R.id.payment_note;
            TextView paymentNote = ViewBindings.findChildViewById(rootView, id);
            if (paymentNote == null) {
                break missingId;
            }
            return new FragmentPharmacyAutomaticPaymentBinding((LinearLayout) rootView, caredPersonNote, expiredCardNote, paymentCardInformation, paymentNote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
