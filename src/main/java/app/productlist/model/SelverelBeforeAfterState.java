/*
 * An immutable view state for a before/after toggle: three visibility and clickability flags plus
 * two int drawable values. Equality and hashing cover all five fields, so an unchanged state
 * compares equal and can be skipped.
 */
package app.productlist.model;

public final class SelverelBeforeAfterState {
    public final boolean isBeforeViewVisible;
    public final boolean isBeforeAfterButtonClickable;
    public final boolean isBeforeAfterOffButtonClickable;
    public final int beforeAfterButtonDrawable;
    public final int beforeAfterOffButtonDrawable;
    /**
     * The constructor takes the two drawables first and then the three flags, while toString,
     * hashCode and equals use the field order. Arguments must be passed in this parameter order,
     * or the values swap silently.
     */
    public SelverelBeforeAfterState(int beforeAfterButtonDrawable, int beforeAfterOffButtonDrawable, boolean isBeforeViewVisible, boolean isBeforeAfterButtonClickable, boolean isBeforeAfterOffButtonClickable) {
        this.isBeforeViewVisible = isBeforeViewVisible;
        this.isBeforeAfterButtonClickable = isBeforeAfterButtonClickable;
        this.isBeforeAfterOffButtonClickable = isBeforeAfterOffButtonClickable;
        this.beforeAfterButtonDrawable = beforeAfterButtonDrawable;
        this.beforeAfterOffButtonDrawable = beforeAfterOffButtonDrawable;
    }

    @Override
    public final String toString() {
        return "SelverelBeforeAfterState(isBeforeViewVisible=" + isBeforeViewVisible + ", isBeforeAfterButtonClickable=" + isBeforeAfterButtonClickable + ", isBeforeAfterOffButtonClickable=" + isBeforeAfterOffButtonClickable + ", beforeAfterButtonDrawable=" + beforeAfterButtonDrawable + ", beforeAfterOffButtonDrawable=" + beforeAfterOffButtonDrawable + ')';
    }

    @Override
    public final int hashCode() {
        // Each flag contributes 1 or 0, then each drawable is mixed in with a multiplier of 31.
        // With only the first flag set and drawables 2 and 3, the steps are 1, 31, 961, 29793 and
        // 923586. Real resource values overflow int, which wraps harmlessly.
        int res = isBeforeViewVisible ? 1 : 0;
        res = res * 31 + (isBeforeAfterButtonClickable ? 1 : 0);
        res = res * 31 + (isBeforeAfterOffButtonClickable ? 1 : 0);
        res = res * 31 + Integer.valueOf(beforeAfterButtonDrawable).hashCode();
        res = res * 31 + Integer.valueOf(beforeAfterOffButtonDrawable).hashCode();
        return res;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // All five fields must match, checked flags first; the first difference returns false.
        if (!(other instanceof SelverelBeforeAfterState)) {
            return false;
        }
        SelverelBeforeAfterState selverelBeforeAfterState = (SelverelBeforeAfterState) other;
        if (isBeforeViewVisible != selverelBeforeAfterState.isBeforeViewVisible) {
            return false;
        }
        if (isBeforeAfterButtonClickable != selverelBeforeAfterState.isBeforeAfterButtonClickable) {
            return false;
        }
        if (isBeforeAfterOffButtonClickable != selverelBeforeAfterState.isBeforeAfterOffButtonClickable) {
            return false;
        }
        if (beforeAfterButtonDrawable != selverelBeforeAfterState.beforeAfterButtonDrawable) {
            return false;
        }
        return beforeAfterOffButtonDrawable == selverelBeforeAfterState.beforeAfterOffButtonDrawable;
    }
}
