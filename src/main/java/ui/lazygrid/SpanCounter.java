/*
 * Single-method interface that reports a span count as an int.
 */
package ui.lazygrid;

public interface SpanCounter {
    public int spanCount();
}
