package app.settings;

import app.timing.ExpiryMode;

/**
 * Settings layer whose values all come from {@code parent}. The expiry mode falls back to {@link
 * ExpiryMode#CONTRACT}; the other values are null when there is no parent.
 */
@SuppressWarnings("PMD.AtLeastOneConstructor")
public final class AuthSettings implements Settings {

  public AuthSettings parent; // Reference to the parent layer or null

  /**
   * The parent applies the same fallback, so the chain ends in CONTRACT and this never returns
   * null.
   */
  public ExpiryMode getExpiryMode() {
    ExpiryMode local = parent != null ? parent.getExpiryMode() : null;
    return local == null ? ExpiryMode.CONTRACT : local;
  }

  /**
   * This and the getters below return null when parent is null.
   */
  public String getAuthority() {
    return (parent != null) ? parent.getAuthority() : null;
  }

  public String getUsername() {
    return (parent != null) ? parent.getUsername() : null;
  }

  public String getPassword() {
    return (parent != null) ? parent.getPassword() : null;
  }
}
