/*
 * A list item holding a gift card price; it always passes 0 and MARKER to its base.
 */
package app.productlist.model;

public final class GiftCardPriceState extends FacetAdapterItem {
    public final int giftCardPrice;

    public GiftCardPriceState(int giftCardPrice) {
        super(0, MARKER);
        this.giftCardPrice = giftCardPrice;
    }
}
