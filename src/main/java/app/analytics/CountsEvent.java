/*
 * Carries a string-to-integer count map, handing it to the parent and returning that same
 * reference from getCounts.
 */
package app.analytics;

import java.util.Map;

public final class CountsEvent extends CountsHolder {
    public final Map<String, Integer> counts2;

    public CountsEvent(Map<String, Integer> map) {
        super(map);
        this.counts2 = map;
    }

    @Override
    public final Map<String, Integer> getCounts() {
        return this.counts2;
    }
}
