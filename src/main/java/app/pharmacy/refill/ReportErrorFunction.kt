/*
 * Sends a thrown error to the owner's crash logger with PrescriptionRefillViewModel's class name.
 */
package app.pharmacy.refill

import app.crash.CrashData

class ReportErrorFunction(val owner: PrescriptionRefillViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // enclosingMethod is null unless that class is local or anonymous, so methodName is
        // usually null.
        owner.crashLogger.invoke(CrashData(error, className = PrescriptionRefillViewModel::class.java.name, methodName = PrescriptionRefillViewModel::class.java.enclosingMethod?.name))
    }
}
