/*
 * Mutable holder of a start index, a line count and a slot array.
 */
package ui.lazygrid;

public final class LineMeasureInfo {
    public int startIndex;
    public int lineCount;
    public androidx.compose.foundation.lazy.layout.i[] slots;
}
