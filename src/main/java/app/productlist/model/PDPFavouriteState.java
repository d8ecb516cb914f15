/*
 * An immutable bundle of four ints, named as drawable, colour and text resource values, with value
 * equality over all four. A screen can therefore skip a redraw when a newly built state equals the
 * previous one. No value is checked, so zero or any other int is stored as given.
 */
package app.productlist.model;

public final class PDPFavouriteState {
public final int buttonDrawableResource;
    public final int iconDrawableResource;
    public final int drawableColor;
    public final int buttonTextRes;

    public PDPFavouriteState(int buttonDrawableResource, int iconDrawableResource, int drawableColor, int buttonTextRes) {
        this.buttonDrawableResource = buttonDrawableResource;
        this.iconDrawableResource = iconDrawableResource;
        this.drawableColor = drawableColor;
        this.buttonTextRes = buttonTextRes;
    }

    @Override
    public final String toString() {
        return "PDPFavouriteState(buttonDrawableResource=" + buttonDrawableResource + ", iconDrawableResource=" + iconDrawableResource + ", drawableColor=" + drawableColor + ", buttonTextRes=" + buttonTextRes + ')';
    }

    @Override
    public final int hashCode() {
        // Computes ((a*31 + b)*31 + c)*31 + d over the fields in declaration order; for 1, 2, 3, 4
        // that is 1*29791 + 2*961 + 3*31 + 4 = 31810. Large resource values make this wrap past
        // the int range, which is harmless for hashing.
        int res = Integer.valueOf(buttonDrawableResource).hashCode();
        res = res * 31 + Integer.valueOf(iconDrawableResource).hashCode();
        res = res * 31 + Integer.valueOf(drawableColor).hashCode();
        res = res * 31 + Integer.valueOf(buttonTextRes).hashCode();
        return res;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every field must match; the checks run in the same order as the hash, and the first
        // difference returns false.
        if (!(other instanceof PDPFavouriteState)) {
            return false;
        }
        PDPFavouriteState pDPFavouriteState = (PDPFavouriteState) other;
        if (buttonDrawableResource != pDPFavouriteState.buttonDrawableResource) {
            return false;
        }
        if (iconDrawableResource != pDPFavouriteState.iconDrawableResource) {
            return false;
        }
        if (drawableColor != pDPFavouriteState.drawableColor) {
            return false;
        }
        return buttonTextRes == pDPFavouriteState.buttonTextRes;
    }
}
