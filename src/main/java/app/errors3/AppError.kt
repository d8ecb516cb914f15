package app.errors3

/**
 * A failed request's outcome, as the screens tell them apart: [ErrorWithMessage],
 * [SecondaryErrorWithMessage], [ResultItemDetail], and the results in app.errors.
 */
abstract class AppError
