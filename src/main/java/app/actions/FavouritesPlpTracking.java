/*
 * Favourites PLP tracking state whose page and screen are both INSTANCE objects, so constructing
 * it creates no new screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.FavouritesPlpScreen;
import app.analytics.FavouritesPlpPage;

public final class FavouritesPlpTracking extends TrackingState {
  public static final FavouritesPlpTracking INSTANCE = new FavouritesPlpTracking();

  public FavouritesPlpTracking() {
    super(FavouritesPlpPage.INSTANCE, FavouritesPlpScreen.INSTANCE, 4);
  }
}
