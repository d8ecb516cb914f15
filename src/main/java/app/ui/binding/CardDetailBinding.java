/*
 * Binds a payment card row: the card number text, a card-type image, the expiry text and an edit
 * view under a ConstraintLayout root. The static bind looks up four children by id and builds
 * variant 0. The second constructor builds variant 1, where the expiry slot is any View and the
 * edit slot is a ConstraintLayout, which is why those two fields are typed View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CardDetailBinding implements ViewBinding {

    // Tells which layout this binding was created for.
    public final int variant;
    public final ConstraintLayout rootView;
    public final TextView cardNumberText;
    public final ImageView cardTypeImage;
    public final View expireDateText;
    public final View editView;

    public static CardDetailBinding bind(View rootView) {

        int id;
        missingId: {
        // The lookups run in a fixed order and id tracks the current one, so the exception names
        // the first missing child in this order.
        id = R.id.card_number_text_view;
        TextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
        if (cardNumberTextView == null) {
            break missingId;
        }

        id = R.id.card_type_image_view;
        ImageView cardTypeImageView = ViewBindings.findChildViewById(rootView, id);
        if (cardTypeImageView == null) {
            break missingId;
        }

        id = R.id.expire_date_text_view;
        TextView expireDateTextView = ViewBindings.findChildViewById(rootView, id);
        if (expireDateTextView == null) {
            break missingId;
        }

        id = R.id.payment_information_edit_text_view;
        // This text view fills the editView slot in variant 0.
        TextView paymentInformationEditTextView = ViewBindings.findChildViewById(rootView, id);
        if (paymentInformationEditTextView == null) {
            break missingId;
        }
        // The root must be a ConstraintLayout or the cast throws ClassCastException; bind always
        // produces variant 0.
        return new CardDetailBinding((ConstraintLayout) rootView, cardNumberTextView, cardTypeImageView, expireDateTextView, paymentInformationEditTextView);
        }

        // Reached only after a break from missingId; getResourceName turns the int id into its
        // full name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public CardDetailBinding(ConstraintLayout rootView, TextView cardNumberText,
            ImageView cardTypeImage, TextView expireDateText, TextView editView) {
        // Variant 0 is the all-TextView layout that bind produces.
        variant = 0;
        this.rootView = rootView;
        this.cardNumberText = cardNumberText;
        this.cardTypeImage = cardTypeImage;
        this.expireDateText = expireDateText;
        this.editView = editView;
    }

    public CardDetailBinding(ConstraintLayout rootView, View expireDateText,
            TextView cardNumberText, ImageView cardTypeImage, ConstraintLayout editView) {
        // Variant 1 takes its arguments in a different order, with the expiry view first, so
        // callers must match this parameter list rather than the field order.
        variant = 1;
        this.rootView = rootView;
        this.expireDateText = expireDateText;
        this.cardNumberText = cardNumberText;
        this.cardTypeImage = cardTypeImage;
        this.editView = editView;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
