package app.settings;

/**
 * Implemented by settings types that can supply a result cache.
 */
public interface HasResultCache {
  /**
   * Gets result cache.
   *
   * @return the result cache
   */
  androidx.collection.c_2 getResultCache();
}
