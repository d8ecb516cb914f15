/*
 * Holds nine immutable pharmacy feature flags, starting with all, set once by the constructor and
 * never changed. equals, hashCode and toString each walk the same nine fields in constructor
 * order, so instances behave as values: configs built from the same arguments compare equal and
 * hash alike. Adding a flag means updating the constructor and all three methods together.
 */
package app.model;

/**
 * a type class holding pharmacy feature config data
 */
public final class ConfigPharmacy {
  public final boolean all;
  public final boolean autoPay;
  public final boolean enableDrxRenewals;
  public final boolean enablePaymentOptimum;
  public final boolean enableDrxUnlock;
  public final boolean enableDrxPhoto;
  public final boolean enableSmarterPromiseTime;
  public final boolean enableNotificationConsolidation;
  public final boolean appointmentBooking;

  /**
   * All nine parameters are booleans and nothing is validated, so passing them in the wrong order
   * compiles but sets the wrong flags.
   */
  public ConfigPharmacy(
      boolean all,
      boolean autoPay,
      boolean enableDrxRenewals,
      boolean enablePaymentOptimum,
      boolean enableDrxUnlock,
      boolean enableDrxPhoto,
      boolean enableSmarterPromiseTime,
      boolean enableNotificationConsolidation,
      boolean appointmentBooking
    ) {
    this.all = all;
    this.autoPay = autoPay;
    this.enableDrxRenewals = enableDrxRenewals;
    this.enablePaymentOptimum = enablePaymentOptimum;
    this.enableDrxUnlock = enableDrxUnlock;
    this.enableDrxPhoto = enableDrxPhoto;
    this.enableSmarterPromiseTime = enableSmarterPromiseTime;
    this.enableNotificationConsolidation = enableNotificationConsolidation;
    this.appointmentBooking = appointmentBooking;
  }

  @Override
  @SuppressWarnings("ComplexMethod")
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // instanceof returns false for null as well as for other types; the class is final, so the
    // check cannot admit a subclass.
    if (!(obj instanceof ConfigPharmacy)) return false;

    ConfigPharmacy that = (ConfigPharmacy)obj;
    // Returns false at the first differing flag; only when the first eight match does the last
    // comparison decide the result.
    if (all != that.all) return false;
    if (autoPay != that.autoPay) return false;
    if (enableDrxRenewals != that.enableDrxRenewals) return false;
    if (enablePaymentOptimum != that.enablePaymentOptimum) return false;
    if (enableDrxUnlock != that.enableDrxUnlock) return false;
    if (enableDrxPhoto != that.enableDrxPhoto) return false;
    if (enableSmarterPromiseTime != that.enableSmarterPromiseTime) return false;
    if (enableNotificationConsolidation != that.enableNotificationConsolidation) return false;
    return appointmentBooking == that.appointmentBooking;
  }

  @Override
  public int hashCode() {
    // Each flag becomes 1 or 0 and is folded in as 31 * result + bit, so position matters: only
    // appointmentBooking true gives 1, while only enableNotificationConsolidation true gives 31,
    // and an early flag is multiplied by 31 up to eight times, overflowing and wrapping in int
    // arithmetic.
    int result = all ? 1 : 0;
    result = 31 * result + (autoPay ? 1 : 0);
    result = 31 * result + (enableDrxRenewals ? 1 : 0);
    result = 31 * result + (enablePaymentOptimum ? 1 : 0);
    result = 31 * result + (enableDrxUnlock ? 1 : 0);
    result = 31 * result + (enableDrxPhoto ? 1 : 0);
    result = 31 * result + (enableSmarterPromiseTime ? 1 : 0);
    result = 31 * result + (enableNotificationConsolidation ? 1 : 0);
    result = 31 * result + (appointmentBooking ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfigPharmacy(all="
        + all
        + ", autoPay="
        + autoPay
        + ", enableDrxRenewals="
        + enableDrxRenewals
        + ", enablePaymentOptimum="
        + enablePaymentOptimum
        + ", enableDrxUnlock="
        + enableDrxUnlock
        + ", enableDrxPhoto="
        + enableDrxPhoto
        + ", enableSmarterPromiseTime="
        + enableSmarterPromiseTime
        + ", enableNotificationConsolidation="
        + enableNotificationConsolidation
        + ", appointmentBooking="
        + appointmentBooking
        + ")";
  }
}
