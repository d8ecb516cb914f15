/*
 * Holds an immutable set of beauty configuration values, thirteen boolean flags and one int,
 * waitingRoomPolicy, all set once by the constructor. Instances compare, hash and print by value
 * over all fourteen fields, in the same order the constructor takes them, so two configs built
 * from equal arguments are interchangeable as map keys or set members. A new field must be added
 * to the constructor, equals, hashCode and toString together, or configs that look equal could
 * compare or hash differently.
 */
package app.model;

/**
 * Type class used as config value for beauty settings
 */
public final class ConfigBeauty {
  public final boolean frontShop;
  public final boolean disableCheckoutCvv;
  public final boolean enableRatingsAndReviews;
  public final boolean enableInStoreInventory;
  public final boolean enableQuickShop;
  public final boolean enableDataScienceAPIForProductRecommendations;
  public final boolean enableGiftCards;
  /**
   * The only non-boolean field; it is stored, compared and hashed as a plain int with no range
   * check.
   */
  public final int waitingRoomPolicy;
  public final boolean isFingerPrintEnabled;
  public final boolean displayRecyclingFee;
  public final boolean is3DSEnabled;
  public final boolean isPCPayEnabled;
  public final boolean displaySduiFeatureCard;
  public final boolean displayBopis;

  /**
   * Arguments are copied into the fields one to one with no validation; every argument but the
   * eighth is a boolean, so two swapped flags still compile and silently set the wrong values.
   */
  public ConfigBeauty(
      boolean frontShop,
      boolean disableCheckoutCvv,
      boolean enableRatingsAndReviews,
      boolean enableInStoreInventory,
      boolean enableQuickShop,
      boolean enableDataScienceAPIForProductRecommendations,
      boolean enableGiftCards,
      int waitingRoomPolicy,
      boolean isFingerPrintEnabled,
      boolean displayRecyclingFee,
      boolean is3DSEnabled,
      boolean isPCPayEnabled,
      boolean displaySduiFeatureCard,
      boolean displayBopis
    ) {
    this.frontShop = frontShop;
    this.disableCheckoutCvv = disableCheckoutCvv;
    this.enableRatingsAndReviews = enableRatingsAndReviews;
    this.enableInStoreInventory = enableInStoreInventory;
    this.enableQuickShop = enableQuickShop;
    this.enableDataScienceAPIForProductRecommendations =
        enableDataScienceAPIForProductRecommendations;
    this.enableGiftCards = enableGiftCards;
    this.waitingRoomPolicy = waitingRoomPolicy;
    this.isFingerPrintEnabled = isFingerPrintEnabled;
    this.displayRecyclingFee = displayRecyclingFee;
    this.is3DSEnabled = is3DSEnabled;
    this.isPCPayEnabled = isPCPayEnabled;
    this.displaySduiFeatureCard = displaySduiFeatureCard;
    this.displayBopis = displayBopis;
  }

  @Override
  @SuppressWarnings("ComplexMethod")
  public boolean equals(Object obj) {
    // The identity check is a shortcut; the instanceof test also returns false for null, and
    // because the class is final no subclass can make equality asymmetric.
    if (this == obj) return true;
    if (!(obj instanceof ConfigBeauty)) return false;

    ConfigBeauty that = (ConfigBeauty)obj;
    // Fields are compared one at a time in constructor order, and the first mismatch returns
    // false.
    if (frontShop != that.frontShop) return false;
    if (disableCheckoutCvv != that.disableCheckoutCvv) return false;
    if (enableRatingsAndReviews != that.enableRatingsAndReviews) return false;
    if (enableInStoreInventory != that.enableInStoreInventory) return false;
    if (enableQuickShop != that.enableQuickShop) return false;
    if (enableDataScienceAPIForProductRecommendations != that.enableDataScienceAPIForProductRecommendations) return false;
    if (enableGiftCards != that.enableGiftCards) return false;
    if (waitingRoomPolicy != that.waitingRoomPolicy) return false;
    if (isFingerPrintEnabled != that.isFingerPrintEnabled) return false;
    if (displayRecyclingFee != that.displayRecyclingFee) return false;
    if (is3DSEnabled != that.is3DSEnabled) return false;
    if (isPCPayEnabled != that.isPCPayEnabled) return false;
    if (displaySduiFeatureCard != that.displaySduiFeatureCard) return false;
    return displayBopis == that.displayBopis;
  }

  @Override
  public int hashCode() {
    // Folds the fields in constructor order as result = 31 * result + value, with each boolean
    // counted as 1 or 0; for example, only frontShop true gives 1, then 31 after the second field
    // and 961 after the third, and the value keeps being multiplied by 31, wrapping on int
    // overflow.
    int result = frontShop ? 1 : 0;
    result = 31 * result + (disableCheckoutCvv ? 1 : 0);
    result = 31 * result + (enableRatingsAndReviews ? 1 : 0);
    result = 31 * result + (enableInStoreInventory ? 1 : 0);
    result = 31 * result + (enableQuickShop ? 1 : 0);
    result = 31 * result + (enableDataScienceAPIForProductRecommendations ? 1 : 0);
    result = 31 * result + (enableGiftCards ? 1 : 0);
    // waitingRoomPolicy is added as its raw int value, so a negative value is mixed in as it is.
    result = 31 * result + waitingRoomPolicy;
    result = 31 * result + (isFingerPrintEnabled ? 1 : 0);
    result = 31 * result + (displayRecyclingFee ? 1 : 0);
    result = 31 * result + (is3DSEnabled ? 1 : 0);
    result = 31 * result + (isPCPayEnabled ? 1 : 0);
    result = 31 * result + (displaySduiFeatureCard ? 1 : 0);
    result = 31 * result + (displayBopis ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every field as name=value in declaration order inside ConfigBeauty(...).
    return "ConfigBeauty(frontShop="
        + frontShop
        + ", disableCheckoutCvv="
        + disableCheckoutCvv
        + ", enableRatingsAndReviews="
        + enableRatingsAndReviews
        + ", enableInStoreInventory="
        + enableInStoreInventory
        + ", enableQuickShop="
        + enableQuickShop
        + ", enableDataScienceAPIForProductRecommendations="
        + enableDataScienceAPIForProductRecommendations
        + ", enableGiftCards="
        + enableGiftCards
        + ", waitingRoomPolicy="
        + waitingRoomPolicy
        + ", isFingerPrintEnabled="
        + isFingerPrintEnabled
        + ", displayRecyclingFee="
        + displayRecyclingFee
        + ", is3DSEnabled="
        + is3DSEnabled
        + ", isPCPayEnabled="
        + isPCPayEnabled
        + ", displaySduiFeatureCard="
        + displaySduiFeatureCard
        + ", displayBopis="
        + displayBopis
        + ")";
  }
}
