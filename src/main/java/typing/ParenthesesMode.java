package typing;

public enum ParenthesesMode {
    /**
     * Mask 3 sets bit 0, so both flags end up false.
     */
    NO_ARGUMENTS(false, 3),
    /**
     * Mask 2 leaves bit 0 clear, so parenthesized stays true and parenthesizeEmpty is false.
     */
    UNLESS_EMPTY(true, 2),
    ALWAYS_PARENTHESIZED(true, true);
    
    public final boolean parenthesized;
    public final boolean parenthesizeEmpty;

    // Bit 0 of the mask falls back to false for parenthesized; parenthesizeEmpty is always false here
    ParenthesesMode(boolean parenthesized, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? false : parenthesized, false);
    }

    ParenthesesMode(boolean parenthesized, boolean parenthesizeEmpty) {
        this.parenthesized = parenthesized;
        this.parenthesizeEmpty = parenthesizeEmpty;
    }
}
