/*
 * Puts rows from different layouts behind one set of fields. Each factory inflates its layout
 * unattached, checks a fixed chain of required ids and passes the views it finds to the
 * constructor that matches that layout's root type. The fields are typed View or ViewGroup so one
 * set can serve every root, which means a field such as switchButton need not hold a switch.
 * Callers must know which factory built the instance before casting a field. A missing id ends
 * either factory with a NullPointerException that names that id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;


import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout;

/**
 * Binding shared by several layouts, among them R.layout.ot_google_vendor_list_item and
 * R.layout.list_item_payment_method.
 */
public final class GoogleVendorItemBinding implements ViewBinding {
  /**
   * Typed ViewGroup because the constructors take a RelativeLayout, a ConstraintLayout or a
   * MaterialCardView as the root.
   */
  public final ViewGroup rootView;

  public final View showMoreIcon;

  public final View switchButton;

  public final View itemNameText;

  public final View viewThree;

  public final View poweredByText;

  public final View contentView;

  /**
   * Used by inflateGoogleVendorItem. Each field gets the view found under the matching id, with
   * vendor_name going to itemNameText and vl_items going to contentView.
   */
  public GoogleVendorItemBinding(RelativeLayout rootView, ImageView showMoreIcon,
      SwitchCompat switchButton, TextView itemNameText, View viewThree, TextView poweredByText,
      RelativeLayout contentView) {
    this.rootView = rootView;
    this.showMoreIcon = showMoreIcon;
    this.switchButton = switchButton;
    this.itemNameText = itemNameText;
    this.viewThree = viewThree;
    this.poweredByText = poweredByText;
    this.contentView = contentView;
  }

  public static GoogleVendorItemBinding inflateGoogleVendorItem(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.ot_google_vendor_list_item, parent, false);
    // Lookups here use findViewById, which also matches the root and searches every level below
    // it. viewId moves ahead before each lookup so that the error names the first id that is
    // absent.
    int viewId = R.id.gv_show_more;
    ImageView showMoreIcon = (ImageView) rootView.findViewById(R.id.gv_show_more);
    if (showMoreIcon != null) {
      viewId = R.id.switchButton;
      SwitchCompat switchButton = (SwitchCompat) rootView.findViewById(R.id.switchButton);
      if (switchButton != null) {
        viewId = R.id.vendor_name;
        TextView vendorNameText = (TextView) rootView.findViewById(R.id.vendor_name);
        if (vendorNameText != null) {
          viewId = R.id.view3;
          View viewThree = rootView.findViewById(R.id.view3);
          if (viewThree != null) {
            viewId = R.id.view_powered_by_logo;
            TextView poweredByText = (TextView) rootView.findViewById(R.id.view_powered_by_logo);
            if (poweredByText != null) {
              viewId = R.id.vl_items;
              RelativeLayout itemsLayout = (RelativeLayout) rootView.findViewById(R.id.vl_items);
              if (itemsLayout != null) {
                // The root is cast to RelativeLayout only after all six lookups succeed, so a root
                // of another type fails here with ClassCastException.
                return new GoogleVendorItemBinding((RelativeLayout) rootView, showMoreIcon,
                    switchButton, vendorNameText, viewThree, poweredByText, itemsLayout);
              }
            }
          }
        }
      }
    }
    // Reached from any failed check in the chain above. For example, if gv_show_more and
    // switchButton are found but vendor_name is not, viewId still holds vendor_name and the
    // message names it.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static GoogleVendorItemBinding inflatePaymentMethodItem(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.list_item_payment_method, parent, false);
    int viewId = R.id.card_type_iv;
    // findChildViewById looks only beneath rootView and returns null when rootView is not a
    // ViewGroup. Such a root fails at this first check, and the message names card_type_iv.
    ImageView cardTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.card_type_iv);
    if (cardTypeIcon != null) {
      viewId = R.id.cvv_tv;
      SDMTextInputEditTextLayout cvvLayout = (SDMTextInputEditTextLayout) ViewBindings.findChildViewById(rootView, R.id.cvv_tv);
      if (cvvLayout != null) {
        viewId = R.id.ending_in_tv;
        SDMNonclickableTextView endingInText = (SDMNonclickableTextView) ViewBindings.findChildViewById(rootView, R.id.ending_in_tv);
        if (endingInText != null) {
          viewId = R.id.expires_tv;
          TextView expiresText = (TextView) ViewBindings.findChildViewById(rootView, R.id.expires_tv);
          if (expiresText != null) {
            viewId = R.id.radio_button;
            View radioButton = ViewBindings.findChildViewById(rootView, R.id.radio_button);
            if (radioButton != null) {
              MaterialCardView cardView = (MaterialCardView) rootView;
              // Mapping as the payment method holders read it: card type icon to showMoreIcon,
              // expiry text to poweredByText, radio button to contentView, CVV layout to
              // itemNameText, ending-in text to viewThree. The card is both rootView and
              // switchButton.
              return new GoogleVendorItemBinding(cardView, cardTypeIcon, expiresText, radioButton,
                  cvvLayout, endingInText, cardView);
            }
          }
        }
      }
    }
    // If card_type_iv is found but cvv_tv is not, viewId holds cvv_tv here and the message names
    // cvv_tv.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Builds the fields for a ConstraintLayout root. Clickable text views fill switchButton,
   * poweredByText and contentView, a nested ConstraintLayout fills showMoreIcon and a LinearLayout
   * fills itemNameText.
   */
  public GoogleVendorItemBinding(ConstraintLayout rootView, SDMClickableTextView switchButton,
      ConstraintLayout showMoreIcon, SDMClickableTextView poweredByText,
      SDMClickableTextView contentView, LinearLayout itemNameText, View viewThree) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.showMoreIcon = showMoreIcon;
    this.poweredByText = poweredByText;
    this.contentView = contentView;
    this.itemNameText = itemNameText;
    this.viewThree = viewThree;
  }

  /**
   * Used by inflatePaymentMethodItem. switchButton comes last here, so arguments must follow this
   * signature rather than the order of the fields.
   */
  public GoogleVendorItemBinding(MaterialCardView rootView, ImageView showMoreIcon,
      View poweredByText, View contentView,
      View itemNameText, View viewThree, MaterialCardView switchButton) {
    this.rootView = rootView;
    this.showMoreIcon = showMoreIcon;
    this.poweredByText = poweredByText;
    this.contentView = contentView;
    this.itemNameText = itemNameText;
    this.viewThree = viewThree;
    this.switchButton = switchButton;
  }

  @Override
  public ViewGroup getRoot() {
    return rootView;
  }
}
