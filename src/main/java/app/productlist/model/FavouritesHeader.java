/*
 * A stateless header item singleton; compare it by reference to INSTANCE.
 */
package app.productlist.model;

public final class FavouritesHeader extends ItemBase {
    public static final FavouritesHeader INSTANCE = new FavouritesHeader();
}
