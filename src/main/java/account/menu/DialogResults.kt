package account.menu

// The buttons of the sign-in dialogs, each pressed with no value of its own.

object CancelResult

object ConfirmResult

object ContinueResult

object DismissResult

object RetryResult

object UnitResult
