/*
 * Wraps one OfferDetailsView that serves as the whole binding, so getRoot returns that view typed
 * as itself, with no cast needed.
 */
package app.ui.binding;

import pco.offers.views.OfferDetailsView;

import androidx.viewbinding.ViewBinding;

public final class OfferDetailsBinding implements ViewBinding {
  public final OfferDetailsView offerDetailsView;

  public OfferDetailsBinding(OfferDetailsView offerDetailsView) {
    this.offerDetailsView = offerDetailsView;
  }

  @Override
  public OfferDetailsView getRoot() {
    return offerDetailsView;
  }
}
