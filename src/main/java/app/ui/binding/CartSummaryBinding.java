/*
 * Binds an already inflated cart summary row. It first casts the root to LinearLayout, then looks
 * up the size and subtotal text views in turn, and builds the binding only when both exist.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;


import com.allelin.shoppersdrugmart.R;

public final class CartSummaryBinding implements ViewBinding {
  public final ViewGroup rootLayout;

  public final TextView cartSizeText;

  public final TextView cartSubtotalText;

  public CartSummaryBinding(LinearLayout rootLayout, TextView cartSizeText,
      TextView cartSubtotalText) {
    this.rootLayout = rootLayout;
    this.cartSizeText = cartSizeText;
    this.cartSubtotalText = cartSubtotalText;
  }

  public static CartSummaryBinding bindCartSummary(View rootView) {
    // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
    // before the id checks run.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int viewId = R.id.cart_size_text_view;
    TextView cartSizeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_size_text_view);
    if (cartSizeText != null) {
      viewId = R.id.cart_subtotal_text_view;
      TextView cartSubtotalText = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_subtotal_text_view);
      if (cartSubtotalText != null) {
        return new CartSummaryBinding(rootLayout, cartSizeText, cartSubtotalText);
      }
    }
    // Reached when either lookup fails, and viewId still holds the id tried last. If the size view
    // is found but the subtotal view is not, the message names cart_subtotal_text_view. If the
    // size view is missing, it names cart_size_text_view.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)
    ));
  }

  @Override
  public ViewGroup getRoot() {
    return rootLayout;
  }
}
