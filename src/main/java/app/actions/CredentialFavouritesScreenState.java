/*
 * Declares one tracking state that pairs FavouritesSignInPage with a new FavouritesSignInScreen
 * and flags 4, kept in a shared INSTANCE.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.FavouritesSignInScreen;
import app.analytics.FavouritesSignInPage;

public final class CredentialFavouritesScreenState extends TrackingState {

  public static final CredentialFavouritesScreenState INSTANCE = new CredentialFavouritesScreenState();

  public CredentialFavouritesScreenState() {
    super(FavouritesSignInPage.INSTANCE, new FavouritesSignInScreen(), 4);
  }
}
