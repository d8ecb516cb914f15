package app.account.validation

/**
 * The outcome of checking one input: [Valid], [ValidLength], [AnyLength], [EmptyLength],
 * [InvalidLength] or [InvalidMessage].
 */
abstract class ValidationResult
