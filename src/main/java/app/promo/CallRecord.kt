/*
 * Holds one promo call, with a random id and a request code, and can make itself the shared
 * current record. Every read and every registration first asks CrashGuard whether the record or
 * its class has already been reported. If so, it returns a default of null or 0. Any exception
 * thrown inside is reported and answered with the same default.
 */
package app.promo

import android.content.Intent
import fensatix.CrashGuard
import java.util.UUID

class CallRecord(
    val requestCode: Int,
) {

    /**
     * Generated once per instance, so two records with equal request codes still have distinct
     * ids.
     */
    val callId: UUID = UUID.randomUUID()
    var intent: Intent? = null

    val getCallId: UUID?
        get() = if (CrashGuard.isReported(this)) {
            null
        } else {
            try {
                callId
            } catch (throwable: Throwable) {
                CrashGuard.reportCrash(this, throwable)
                null
            }
        }

    val getRequestCode: Int
        get() = if (CrashGuard.isReported(this)) {
            0
        } else {
            try {
                requestCode
            } catch (throwable: Throwable) {
                CrashGuard.reportCrash(this, throwable)
                0
            }
        }

    fun register() {
        if (!CrashGuard.isReported(this)) {
            try {
                // The Boolean result, which says whether a record was replaced, is ignored here.
                Companion.registry.replaceCurrent(this)
            } catch (throwable: Throwable) {
                CrashGuard.reportCrash(this, throwable)
            }
        }
    }

    class CurrentRecordHolder {
        // Returns whether another record was current before this one replaced it
        @Synchronized
        fun replaceCurrent(promoCall: CallRecord): Boolean {
            val isReported = CrashGuard.isReported(CallRecord::class.java)
            // When the class is already reported, the previous record is treated as absent, so the
            // method returns false.
            var replacing: CallRecord? = if (isReported) null else try {
                current
            } catch (throwable: Throwable) {
                CrashGuard.reportCrash(CallRecord::class.java, throwable)
                null
            }
            if (!CrashGuard.isReported(CallRecord::class.java)) {
                try {
                    current = promoCall
                } catch (throwable: Throwable) {
                    CrashGuard.reportCrash(CallRecord::class.java, throwable)
                }
            }
            return replacing != null
        }
    }

    companion object {
        /**
         * A single slot shared by all records; replaceCurrent overwrites it under the holder's
         * monitor.
         */
        var current: CallRecord? = null
        val registry = CurrentRecordHolder()
    }
}
