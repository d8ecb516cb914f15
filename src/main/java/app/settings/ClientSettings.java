/*
 * Resolves client options by walking up a chain of ClientSettings layers. Each getter asks its
 * parent first, and the parent always returns a primitive, so that answer is never null. The
 * fallback after it therefore only decides the value at the root layer, and every descendant
 * repeats the root's answer. Where a layer has a local field, that field is checked before the
 * parent is asked, so a non-null local value short-circuits the whole chain above it.
 */
package app.settings;

import java.util.List;

import platform.context.PlatformContextRetriever;
import platform.context.Profile;
import qr.ClientDefaults;

/**
 * Settings layer for a client. The name and five flags may be set locally; other values come from
 * {@code parent}, and then from the client defaults.
 */
@SuppressWarnings("PMD.AtLeastOneConstructor")
public final class ClientSettings implements Settings {
  /**
   * Sentinel for the integer options. Zero means no value came from a parent, and both integer
   * getters test for it.
   */
  public static final int UNSET = 0;

  public ClientSettings parent; // Parent settings
  public String name; // Local client name, or null to inherit

  /**
   * With no parent this is false; otherwise the parent's resolved answer is returned as is.
   */
  public boolean isTrusted() {
    Boolean local = parent != null ? parent.isTrusted() : null;
    return local != null && local;
  }

  /**
   * Example: with name null and no parent the result is the empty string, never null.
   */
  public String getName() {
    return name != null ? name : parent != null ? parent.getName() : "";
  }

  public boolean isRetryable() {
    Boolean local = parent != null ? parent.isRetryable() : null;
    return local != null ? local : ClientDefaults.RETRYABLE;
  }

  /**
   * Unlike the other flags here, streaming resolves to true at a root layer with no parent.
   */
  public boolean isStreaming() {
    Boolean local = parent != null ? parent.isStreaming() : null;
    return local == null || local;
  }

  public boolean isLogging() {
    Boolean local = parent != null ? parent.isLogging() : null;
    return local != null ? local : ClientDefaults.LOGGING;
  }

  /**
   * Zero counts as unset, so a root returns 2, and a layer can never resolve to 0 retries. Each
   * child then inherits the root's 2.
   */
  public int getMaxRetries() {
    int retries = parent != null ? parent.getMaxRetries() : UNSET;
    return retries != UNSET ? retries : 2;
  }

  public boolean isAllowUnsafe() {
    Boolean local = parent != null ? parent.isAllowUnsafe() : null;
    return local != null ? local : false;
  }

  /**
   * A non-null local strictMode wins without consulting the parent. Only a root with no local
   * value falls back to the client default.
   */
  public boolean isStrictMode() {
    Boolean local = strictMode;
    return local != null
        ? strictMode
        : parent != null ? parent.isStrictMode()
                            : ClientDefaults.STRICT_MODE;
  }

  public boolean isSecure() {
    Boolean local = parent != null ? parent.isSecure() : null;
    return local != null ? local : false;
  }

  public boolean isKeepAlive() {
    Boolean local = keepAlive;
    return local != null
        ? keepAlive
        : parent != null ? parent.isKeepAlive()
                            : ClientDefaults.KEEP_ALIVE;
  }

  public boolean isCompressed() {
    Boolean local = compression;
    return local != null
        ? compression
        : parent != null ? parent.isCompressed()
                            : ClientDefaults.COMPRESSION;
  }

  /**
   * Uses the same sentinel scheme as getMaxRetries: a root with no parent resolves to 1 thread.
   */
  public int getThreadCount() {
    int threads = parent != null ? parent.getThreadCount() : UNSET;
    return threads != UNSET ? threads : 1;
  }

  /**
   * Object-valued lookups like this one stay null at every layer when the root supplies nothing.
   */
  public Profile getProfile() {
    return parent != null ? parent.getProfile() : null;
  }

  public boolean isVerbose() {
    Boolean local = parent != null ? parent.isVerbose() : null;
    return local != null ? local : ClientDefaults.VERBOSE;
  }

  public List<Interceptor> getInterceptors() {
    return parent != null ? parent.getInterceptors() : null;
  }

  public PlatformContextRetriever getPolicy() {
    return parent != null ? parent.getPolicy() : null;
  }

  public boolean isMetricsEnabled() {
    Boolean local = parent != null ? parent.isMetricsEnabled() : null;
    return local != null ? local : ClientDefaults.METRICS_ENABLED;
  }

  public boolean isRetryOnFailure() {
    Boolean local = retryOnFailure;
    return local != null
        ? local
        : parent != null ? parent.isRetryOnFailure()
                            : ClientDefaults.RETRY_ON_FAILURE;
  }

  public boolean isFollowRedirectsEnabled() {
    Boolean local = followRedirects;
    return local != null
        ? local
        : parent != null ? parent.isFollowRedirectsEnabled()
                            : ClientDefaults.FOLLOW_REDIRECTS;
  }

  /** Local flags, or null to inherit. */
  public Boolean strictMode, keepAlive, compression, followRedirects, retryOnFailure;

  public boolean isPreferCache() {
    Boolean local = parent != null ? parent.isPreferCache() : null;
    return local != null ? local : ClientDefaults.PREFER_CACHE;
  }

  public String getUserAgent() {
    return parent != null ? parent.getUserAgent() : null;
  }
  public boolean isOffline() {
    Boolean local = parent != null ? parent.isOffline() : null;
    return local != null ? local : false;
  }

  /**
   * Leaves every local field null, so all values are inherited or defaulted.
   */
  public ClientSettings() {}

  public ClientSettings(int i) {}

}
