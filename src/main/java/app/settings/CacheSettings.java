package app.settings;

import java.util.concurrent.TimeUnit;

import a4.Cache;
import app.timing.TimeMeasure;
import platform.context.CacheStore;

/**
 * Settings layer for caching. Idle timeout, TTL and cache store may be set locally; otherwise they
 * are taken from {@code parent}. Idle timeout and TTL default to 1800 seconds.
 */
@SuppressWarnings("PMD.AtLeastOneConstructor")
public final class CacheSettings implements Settings {
  public CacheSettings parent; // Parent settings in the hierarchy

  /** Local cache store, or null to inherit. */
  public Cache<CacheStore> cacheStore;

  public TimeMeasure idleTimeout, ttl; // Local values, or null to inherit

  /**
   * Instantiates a new Cache settings. A null argument leaves that value to be inherited.
   *
   * @param idle the idle timeout
   * @param ttlValue the ttl value
   */
  public CacheSettings(TimeMeasure idle, TimeMeasure ttlValue) {
    // Null arguments are skipped, so those fields stay null and the getters consult parent
    // instead.
    if (idle != null) {
      idleTimeout = idle;
    }
    if (ttlValue != null) {
      ttl = ttlValue;
    }
  }

  /**
   * Lookup order is the local ttl, then the parent chain, then 1800 s (30 minutes). The default
   * object is newly created on each call.
   */
  public TimeMeasure getTtl() {
    TimeMeasure retrieved = ttl;
    if (retrieved == null) {
      retrieved = parent != null ? parent.getTtl() : null;
      if (retrieved == null) {
        retrieved = new TimeMeasure(1800L, TimeUnit.SECONDS);
      }
    }
    return retrieved;
  }

  /**
   * Same lookup order and the same 1800 s default as getTtl.
   */
  public TimeMeasure getIdleTimeout() {
    TimeMeasure retrieved = idleTimeout;
    if (retrieved == null) {
      retrieved = parent != null ? parent.getIdleTimeout() : null;
      if (retrieved == null) {
        retrieved = new TimeMeasure(1800L, TimeUnit.SECONDS);
      }
    }
    return retrieved;
  }

  /**
   * Picks the cache store.
   *
   * @return the cache store
   */
  public Cache<CacheStore> getCacheStore() {
    // The local store wins. The result is null only when no layer in the chain sets one.
    return cacheStore == null && parent != null ? parent.getCacheStore() : cacheStore;
  }

  /**
   * Is cache enabled boolean.
   *
   * @return the boolean
   */
  public boolean isCacheEnabled() {
    // There is no local flag; with no parent this is false.
    Boolean enabled =
        parent != null ? parent.isCacheEnabled() : null;
    return enabled != null && enabled;
  }
}
