/*
 * Immutable value object with four flags for the empty-cart screen: the start-shopping button, the
 * view-favourites button, the search-products text and the already-have-an-account prompt. The
 * constructor sets each final field once, and equals and hashCode compare all four, so two states
 * with the same flags are interchangeable.
 */
package app.cart.state;

public final class CartEmptyState {
    public final boolean showStartShoppingBtn;
    public final boolean showViewFavouritesBtn;
    public final boolean showSearchProductsText;
    public final boolean showAlreadyHaveAnAccount;

    public CartEmptyState(boolean showStartShoppingBtn, boolean showViewFavouritesBtn, boolean showSearchProductsText, boolean showAlreadyHaveAnAccount) {
        this.showStartShoppingBtn = showStartShoppingBtn;
        this.showViewFavouritesBtn = showViewFavouritesBtn;
        this.showSearchProductsText = showSearchProductsText;
        this.showAlreadyHaveAnAccount = showAlreadyHaveAnAccount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(other instanceof CartEmptyState)) return false;
        
        CartEmptyState that = (CartEmptyState) other;
        
        return showStartShoppingBtn == that.showStartShoppingBtn &&
               showViewFavouritesBtn == that.showViewFavouritesBtn &&
               showSearchProductsText == that.showSearchProductsText &&
               showAlreadyHaveAnAccount == that.showAlreadyHaveAnAccount;
    }

    @Override
    public int hashCode() {
        // Each flag adds 0 or 1 in the usual 31-multiplier scheme; for example true, false, true,
        // false gives ((1*31+0)*31+1)*31+0 = 29822.
        int result = showStartShoppingBtn ? 1 : 0;
        result = 31 * result + (showViewFavouritesBtn ? 1 : 0);
        result = 31 * result + (showSearchProductsText ? 1 : 0);
        result = 31 * result + (showAlreadyHaveAnAccount ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CartEmptyState(showStartShoppingBtn=" + showStartShoppingBtn +
               ", showViewFavouritesBtn=" + showViewFavouritesBtn +
               ", showSearchProductsText=" + showSearchProductsText +
               ", showAlreadyHaveAnAccount=" + showAlreadyHaveAnAccount + ")";
    }
}
