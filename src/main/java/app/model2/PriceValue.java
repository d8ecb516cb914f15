package app.model2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;

public interface PriceValue extends Serializable {

  interface PriceWithCurrency extends PriceValue {

    BigDecimal getAmount();

    Currency getCurrency();
  }

  final class EmptyPriceValue implements PriceValue {

    public static final EmptyPriceValue INSTANCE = new EmptyPriceValue();
  }
}
