/*
 * Wraps a single enablePharmaprix flag as an immutable value: instances with the same flag are
 * equal, the hash is 1 for true and 0 for false, and toString prints the flag by name.
 */
package app.model;

/**
 * a type class holding feature config data
 */
public final class ConfigPharmaprix {
  public final boolean enablePharmaprix;

  public ConfigPharmaprix(boolean enablePharmaprix) {
    this.enablePharmaprix = enablePharmaprix;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ConfigPharmaprix)) return false;

    ConfigPharmaprix that = (ConfigPharmaprix)obj;
    return enablePharmaprix == that.enablePharmaprix;
  }

  @Override
  public int hashCode() {
    return enablePharmaprix ? 1 : 0;
  }

  @Override
  public String toString() {
    return "ConfigPharmaprix(enablePharmaprix=" + enablePharmaprix + ")";
  }
}
