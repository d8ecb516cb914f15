package app.actions;

import app.tracking.TrackingState;
import analytics.FavouritesSignInScreen;
import app.analytics.FavouritesSignInPage;

public final class PaymentRowActionZTwo extends TrackingState {

  public static final PaymentRowActionZTwo INSTANCE = new PaymentRowActionZTwo();

  public PaymentRowActionZTwo() {
    // FavouritesSignInPage is shared; a new FavouritesSignInScreen is made per construction.
    super(FavouritesSignInPage.INSTANCE, new FavouritesSignInScreen(), 4);
  }
}
