/*
 * A small closed hierarchy of chip models, each tagged in the base with a chip id and a type
 * number. GiftCardPriceChips passes type 0 and PriceChipsSpace passes type 1, so code can branch
 * on chipType without instanceof. Each subclass also keeps its own copy of the id and overrides
 * getChipId to return it. Because both copies come from the same constructor argument, the two
 * always agree.
 */
package app.productlist.model;

public abstract class ProductChip {
   /**
    * Set only by the subclasses as 0 or 1; the constructor accepts any int.
    */
   public final int chipType;

    public static final class GiftCardPriceChips extends ProductChip {
public final int id;
        public final int giftCardPrice;
        public final boolean isSelected;

        public GiftCardPriceChips(int id, int giftCardPrice, boolean isSelected) {
            // The id goes to the base as chipId and type 0, and is also kept in this class's own
            // field.
            super(id, 0);
            this.id = id;
            this.giftCardPrice = giftCardPrice;
            this.isSelected = isSelected;
        }

        @Override
        public final int getChipId() {
            return id;
        }

        @Override
        public final String toString() {
            return "GiftCardPriceChips(id=" + id + ", giftCardPrice=" + giftCardPrice + ", isSelected=" + isSelected + ')';
        }

        @Override
        public final int hashCode() {
            // Hashes the subclass fields only: id 4, price 50 and selected gives (4*31+50)*31+1 =
            // 5395. The base fields add nothing, because chipId equals id and chipType is fixed by
            // the class.
            int res = Integer.valueOf(id).hashCode();
            res = res * 31 + Integer.valueOf(giftCardPrice).hashCode();
            res = res * 31 + (isSelected ? 1 : 0);
            return res;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Compares id, price and selection, so toggling selection yields a chip that is not
            // equal to the old one.
            if (!(other instanceof GiftCardPriceChips)) {
                return false;
            }
            GiftCardPriceChips giftCardPriceChips = (GiftCardPriceChips) other;
            if (id != giftCardPriceChips.id) {
                return false;
            }
            if (giftCardPrice != giftCardPriceChips.giftCardPrice) {
                return false;
            }
            return isSelected == giftCardPriceChips.isSelected;
        }
    }

    public static final class PriceChipsSpace extends ProductChip {
public final int id;

        public PriceChipsSpace(int id) {
            // Type 1 distinguishes this spacer from price chips, which use type 0.
            super(id, 1);
            this.id = id;
        }

        @Override
        public final int getChipId() {
            return id;
        }

        @Override
        public final String toString() {
            return "PriceChipsSpace(id=" + id + ')';
        }

        @Override
        public final int hashCode() {
            // The hash is the id itself; id 7 hashes to 7.
            return Integer.valueOf(id).hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two spacers are equal exactly when their ids match.
            if (!(other instanceof PriceChipsSpace)) {
                return false;
            }
            PriceChipsSpace priceChipsSpace = (PriceChipsSpace) other;
            return id == priceChipsSpace.id;
        }
    }
    public final int chipId;
    /**
     * The constructor is public, so a caller outside the two subclasses can choose any chipType.
     */
    public ProductChip(int chipId, int chipType) {
        this.chipId = chipId;
        this.chipType = chipType;
    }
    public int getChipId() {
        return chipId;
    }
}
