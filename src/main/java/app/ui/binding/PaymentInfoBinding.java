package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentInfoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView infoText;

    public PaymentInfoBinding(ConstraintLayout root, TextView infoText, int variant) {
        this.root = root;
        this.infoText = infoText;
    }

    @NonNull
    public static PaymentInfoBinding inflatePaymentInfo(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.list_item_order_history_details_payment_info_title, parent, false);
        int id = R.id.payment_info_tv;
        TextView infoTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment_info_tv);
        if (infoTv != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new PaymentInfoBinding(root, infoTv, 0);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

    @NonNull
    public static PaymentInfoBinding inflateVersion(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.list_item_spacer_large, parent, false);
        int id = R.id.version_text;
        TextView infoTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.version_text);
        if (infoTv != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new PaymentInfoBinding(root, infoTv, 1);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
