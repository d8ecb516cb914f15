package app.context

/** What a styled range of text stands for; it does not change how the range is drawn. */
interface SpanKind
