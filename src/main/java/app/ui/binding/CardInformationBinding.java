package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.card_information. */
public final class CardInformationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Group automaticPaymentDetailsGroup;
    public final TextView automaticPaymentStatus;
    public final Group cardInformationGroup;
    public final Group caredPersonNoteGroup;
    public final TextView expiredCardNote;
    public final TextView paymentCardInformation;
    public final TextView paymentNote;
    public final Group setupAutomaticPaymentsGroup;

    private CardInformationBinding(ConstraintLayout rootView, Group automaticPaymentDetailsGroup, TextView automaticPaymentStatus, Group cardInformationGroup, Group caredPersonNoteGroup, TextView expiredCardNote, TextView paymentCardInformation, TextView paymentNote, Group setupAutomaticPaymentsGroup) {
        this.rootView = rootView;
        this.automaticPaymentDetailsGroup = automaticPaymentDetailsGroup;
        this.automaticPaymentStatus = automaticPaymentStatus;
        this.cardInformationGroup = cardInformationGroup;
        this.caredPersonNoteGroup = caredPersonNoteGroup;
        this.expiredCardNote = expiredCardNote;
        this.paymentCardInformation = paymentCardInformation;
        this.paymentNote = paymentNote;
        this.setupAutomaticPaymentsGroup = setupAutomaticPaymentsGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardInformationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.automatic_payment_details_group;
            Group automaticPaymentDetailsGroup = ViewBindings.findChildViewById(rootView, id);
            if (automaticPaymentDetailsGroup == null) {
                break missingId;
            }
            id = R.id.automatic_payment_status;
            TextView automaticPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (automaticPaymentStatus == null) {
                break missingId;
            }
            id = R.id.card_information_group;
            Group cardInformationGroup = ViewBindings.findChildViewById(rootView, id);
            if (cardInformationGroup == null) {
                break missingId;
            }
            id = R.id.cared_person_note_group;
            Group caredPersonNoteGroup = ViewBindings.findChildViewById(rootView, id);
            if (caredPersonNoteGroup == null) {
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
            id = R.id.setup_automatic_payments_group;
            Group setupAutomaticPaymentsGroup = ViewBindings.findChildViewById(rootView, id);
            if (setupAutomaticPaymentsGroup == null) {
                break missingId;
            }
            return new CardInformationBinding((ConstraintLayout) rootView, automaticPaymentDetailsGroup, automaticPaymentStatus, cardInformationGroup, caredPersonNoteGroup, expiredCardNote, paymentCardInformation, paymentNote, setupAutomaticPaymentsGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
