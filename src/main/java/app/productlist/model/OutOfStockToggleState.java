/*
 * An immutable toggle state of a flag and a count, with value equality over both fields. The
 * toString label differs from the class name, which matters when matching log output.
 */
package app.productlist.model;

public final class OutOfStockToggleState extends ItemBase {
public final boolean isEnabled;
    public final int resultsCount;

    public OutOfStockToggleState(boolean isEnabled, int resultsCount) {
        this.isEnabled = isEnabled;
        this.resultsCount = resultsCount;
    }

    @Override
    public final String toString() {
        return "OutOfStockToggleProductListItem(isEnabled=" + isEnabled + ", resultsCount=" + resultsCount + ')';
    }

    @Override
    public final int hashCode() {
        // The flag contributes 1 or 0, then the count is mixed in: enabled with 5 results gives
        // 1*31+5 = 36.
        int res = isEnabled ? 1 : 0;
        res = res * 31 + Integer.valueOf(resultsCount).hashCode();
        return res;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both fields must match, in step with hashCode; the final class keeps subclasses out.
        if (!(other instanceof OutOfStockToggleState)) {
            return false;
        }
        OutOfStockToggleState outOfStockToggleState = (OutOfStockToggleState) other;
        if (isEnabled != outOfStockToggleState.isEnabled) {
            return false;
        }
        return resultsCount == outOfStockToggleState.resultsCount;
    }
}
