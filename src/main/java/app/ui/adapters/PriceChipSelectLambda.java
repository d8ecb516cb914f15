package app.ui.adapters;

import app.productlist.model.ProductChip;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What a gift-card price chip does with its chip when tapped (PriceChipsAdapter relays it). */
public interface PriceChipSelectLambda extends Function1<ProductChip.GiftCardPriceChips, Unit> {
}
