package app.actions

import app.analytics.FavouritesSignInPage
import app.model.payload.Payload

/** The favourites sign-in screen, where its clicks are tracked. */
object CredentialFavouritesClickState {
    val analyticsState: Payload.DataPayload = FavouritesSignInPage.INSTANCE
}
