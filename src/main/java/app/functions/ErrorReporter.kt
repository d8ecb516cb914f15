/*
 * Turns a thrown error into a CrashData record and hands it to the given sink, always with null as
 * the last field.
 */
package app.functions

import app.crash.CrashData

class ErrorReporter(
    private val errorSink: (CrashData) -> Unit,
    private val viewModel: SignInViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // SignInViewModel is declared at top level, not inside a method, so getEnclosingMethod
        // gives null and the record's method name is null.
        val enclosingMethod = SignInViewModel::class.java.getEnclosingMethod()
        errorSink(
            CrashData(
                error,
                viewModel.javaClass.name,
                enclosingMethod?.name,
                null
            )
        )
    }
}
