package diagnostics.stacktrace;

import androidx.annotation.NonNull;

/// Stacktrace trimmer that returns fixed number of first
/// and last elements of the traces.
public final class HeadTailStackTrimmer implements StackTrimmer {
    public final int limit;

    /// Creates the head-tail trimmer.
    public HeadTailStackTrimmer() {
        this.limit = 1024;
    }

    @Override
    public StackTraceElement[] trim(@NonNull StackTraceElement[] input) {
        // Traces at or under the limit come back as the same array, not a copy.
        if (input.length <= limit) {
            return input;
        }
        // With limit 1024 the result keeps the first 512 and the last 512 elements. An odd limit
        // would give the extra slot to the head.
        final int tail = limit / 2;
        final int head = limit - tail;

        final StackTraceElement[] result = new StackTraceElement[limit];
        System.arraycopy(input, 0, result, 0, head);
        //noinspection SuspiciousSystemArraycopy
        System.arraycopy(input, input.length - tail, result, head, tail);
        return result;
    }
}
