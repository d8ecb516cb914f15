/*
 * Holds four immutable downtime flags and gives them value semantics: equals checks them in
 * constructor order and stops at the first difference, hashCode folds them as 31 * result + (flag
 * ? 1 : 0), and toString lists each as name=value.
 */
package app.model;

public final class ConfigMaintenance {
  public final boolean appDownTime;
  public final boolean shopDownTime;
  public final boolean pharmacyDownTime;
  public final boolean appClosureForBFCM;

  public ConfigMaintenance(
      boolean appDownTime, boolean shopDownTime, boolean pharmacyDownTime, boolean appClosureForBFCM) {
    this.appDownTime = appDownTime;
    this.shopDownTime = shopDownTime;
    this.pharmacyDownTime = pharmacyDownTime;
    this.appClosureForBFCM = appClosureForBFCM;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // The instanceof test also rejects null, returning false.
    if (!(obj instanceof ConfigMaintenance)) return false;
    ConfigMaintenance that = (ConfigMaintenance)obj;

    if (appDownTime != that.appDownTime) {
      return false;
    }
    if (shopDownTime != that.shopDownTime) {
      return false;
    }
    if (pharmacyDownTime != that.pharmacyDownTime) {
      return false;
    }
    return appClosureForBFCM == that.appClosureForBFCM;
  }

  @Override
  public int hashCode() {
    // Example: all four flags true gives 1, then 32, 993 and finally 30784; all four false gives
    // 0.
    int result = appDownTime ? 1 : 0;
    result = 31 * result + (shopDownTime ? 1 : 0);
    result = 31 * result + (pharmacyDownTime ? 1 : 0);
    result = 31 * result + (appClosureForBFCM ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfigMaintenance(appDownTime="
        + appDownTime
        + ", shopDownTime="
        + shopDownTime
        + ", pharmacyDownTime="
        + pharmacyDownTime
        + ", appClosureForBFCM="
        + appClosureForBFCM
        + ")";
  }
}
