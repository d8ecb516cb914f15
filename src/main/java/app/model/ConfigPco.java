/*
 * Holds one immutable pcInsider flag; two instances are equal exactly when their flags match, and
 * the hash is 1 when the flag is true, otherwise 0.
 */
package app.model;

public final class ConfigPco {
  public final boolean pcInsider;

  public ConfigPco(boolean pcInsider) {
    this.pcInsider = pcInsider;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ConfigPco)) return false;

    ConfigPco configPco = (ConfigPco)obj;
    return pcInsider == configPco.pcInsider;
  }

  @Override
  public int hashCode() {
    return pcInsider ? 1 : 0;
  }

  @Override
  public String toString() {
    return "ConfigPco(pcInsider=" + pcInsider + ")";
  }
}
