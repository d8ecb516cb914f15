package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentMethodBinding implements ViewBinding {
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final View logo;
    @NonNull
    public final View radioButton;
    @NonNull
    public final View cardView;

    public PaymentMethodBinding(@NonNull ViewGroup root, @NonNull View logo, @NonNull View radioButton, @NonNull View cardView, @NonNull View labelText) {
        this.root = root;
        this.logo = logo;
        this.radioButton = radioButton;
        this.cardView = cardView;
        this.labelText = labelText;
    }
    public final View labelText;

    @NonNull
    public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_google_pay_payment_method, parent, false);
        int id = R.id.google_pay_iv;
        ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.google_pay_iv);
        if (logo != null) {
            id = R.id.google_pay_radio_button;
            View radioButton = ViewBindings.findChildViewById(view, R.id.google_pay_radio_button);
            if (radioButton != null) {
                MaterialCardView cardView = (MaterialCardView) view;
                id = R.id.google_pay_tv;
                TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.google_pay_tv);
                if (labelText != null) {
                    return new PaymentMethodBinding(cardView, logo, radioButton, cardView, labelText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

  @Override
  public ViewGroup getRoot() {
    return root;
  }
}
