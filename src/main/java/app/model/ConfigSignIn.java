/*
 * Holds two immutable sign-in flags, enableBiometrics and isSsoEnabled, with equality, hash and
 * text form computed over both in that order.
 */
package app.model;

/**
 * Type class used as config value for sign in settings including Bio-metrics and SSO
 */
public final class ConfigSignIn {
  public final boolean enableBiometrics;
  public final boolean isSsoEnabled;

  public ConfigSignIn(boolean enableBiometrics, boolean isSsoEnabled) {
    this.enableBiometrics = enableBiometrics;
    this.isSsoEnabled = isSsoEnabled;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ConfigSignIn)) return false;

    ConfigSignIn that = (ConfigSignIn)obj;
    if (enableBiometrics != that.enableBiometrics) return false;
    return isSsoEnabled == that.isSsoEnabled;
  }

  @Override
  public int hashCode() {
    // The hash is 31 times the biometrics bit plus the SSO bit, so the four combinations give the
    // distinct values 0, 1, 31 and 32; for example, biometrics on and SSO off gives 31.
    int result = enableBiometrics ? 1 : 0;
    result = 31 * result + (isSsoEnabled ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfigSignIn(enableBiometrics=" + enableBiometrics + ", isSsoEnabled=" + isSsoEnabled + ")";
  }
}
