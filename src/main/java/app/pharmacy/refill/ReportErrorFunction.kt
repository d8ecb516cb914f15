package app.pharmacy.refill

import app.crash.CrashData

class ReportErrorFunction(val owner: PrescriptionRefillViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // enclosingMethod is null unless the class is declared inside a method, hence the safe
        // call.
        owner.navigator.invoke(CrashData(error, PrescriptionRefillViewModel::class.java.name, PrescriptionRefillViewModel::class.java.enclosingMethod?.name, null, 234))
    }
}
