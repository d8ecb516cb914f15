package ads.banner;

/**
 * Holds the counters of loaded and failed banner ads.
 *
 */
public final class AdCounters {
  /**
   * Shared static counters starting at zero; nothing in this class resets them.
   */
  public static int loadCount = 0;
  public static int errorCount = 0;
}
