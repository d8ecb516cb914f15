/*
 * Holds one immutable init flag; instances with the same flag are equal, hash to 1 when it is true
 * and 0 when false, and print as ConfigSalesforce(init=...).
 */
package app.model;

public final class ConfigSalesforce {
  public final boolean init;

  public ConfigSalesforce(boolean init) {
    this.init = init;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ConfigSalesforce)) return false;

    ConfigSalesforce that = (ConfigSalesforce)obj;
    return init == that.init;
  }

  @Override
  public int hashCode() {
    return init ? 1 : 0;
  }

  @Override
  public String toString() {
    return "ConfigSalesforce(init=" + init + ")";
  }
}
