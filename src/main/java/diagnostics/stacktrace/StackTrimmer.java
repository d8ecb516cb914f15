package diagnostics.stacktrace;

import androidx.annotation.NonNull;

/// TrimmingFilter for the stacktrace of a [Throwable] instance.
public interface StackTrimmer {
    /// Trims the stacktrace according to this filter.
    ///
    /// @param input stacktrace elements to be trimmed.
    /// @return trimmed stacktrace elements.
    StackTraceElement[] trim(@NonNull StackTraceElement[] input);
}
