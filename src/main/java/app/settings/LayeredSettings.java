/*
 * Resolves retry, timing, priority, limit and flag values by walking up a chain of layers to the
 * one with no parent. Those getters return primitives, so a parent's answer is never null.
 * Defaults are therefore applied only at the root, then passed back unchanged to each child. The
 * status flags and filter have no default and stay null when the root has none.
 */
package app.settings;

import java.util.Map;

import kr.Defaults;
import storage.BlockStore;
import zw.DurationValue;

/**
 * Settings layer without values of its own. Every lookup is forwarded to {@code parent}; when there
 * is no parent, or it yields nothing, the defaults are used.
 */

@SuppressWarnings("PMD.AtLeastOneConstructor")
public final class LayeredSettings implements Settings {

  public LayeredSettings parent;        // Reference to the parent layer or null

  /**
   * Zero marks a missing parent, and the root maps it to 1. For example, every layer of a
   * three-layer chain returns 1.
   */
  public int getRetryCount() {
    int retryCount = parent != null ? parent.getRetryCount() : 0;
    return retryCount != 0 ? retryCount : 1;
  }

  public long getDelay() {
    Long value = parent != null ? parent.getDelay() : null;
    return value != null ? value : Defaults.DELAY;
  }

  public long getInterval() {
    Long value = parent != null ? parent.getInterval() : null;
    return value != null ? value : Defaults.INTERVAL;
  }

  public Map<Integer, Boolean> getStatusFlags() {
    return parent != null ? parent.getStatusFlags() : null;
  }

  public int getPriority() {
    Integer value = parent != null ? parent.getPriority() : null;
    return value != null ? value : Defaults.PRIORITY;
  }

  public BlockStore getFilter() {
    return parent != null ? parent.getFilter() : null;
  }

  public long getMaxAge() {
    // The parent's long is wrapped in a DurationValue and read back through its value field. With
    // no parent, the max-age default is used instead.
    DurationValue value = parent != null ? new DurationValue(parent.getMaxAge()) : null;
    return value != null ? value.value : Defaults.MAX_AGE;
  }

  public long getTimeout() {
    Long value = parent != null ? parent.getTimeout() : null;
    return value != null ? value : Defaults.TIMEOUT;
  }

  /**
   * Recurses up to the root, which has no parent and so clears nothing itself.
   */
  public void clear() {
    if (parent != null) parent.clear();
  }

  public boolean isEnabled() {
    Boolean value = parent != null ? parent.isEnabled() : null;
    return value != null ? value : Defaults.ENABLED;
  }

  public boolean isSecure() {
    Boolean value = parent != null ? parent.isSecure() : null;
    return value != null ? value : false;
  }
  public int getLimit() {
    Integer value = parent != null ? parent.getLimit() : null;
    return value != null ? value : Defaults.LIMIT;
  }
  public boolean isVerbose() {
    Boolean value = parent != null ? parent.isVerbose() : null;
    return value != null && value;
  }
}
