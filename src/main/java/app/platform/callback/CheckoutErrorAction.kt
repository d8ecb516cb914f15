/*
 * Handles an activity result for one pending call. It takes the call id from the intent and, under
 * the registry lock, claims the current CallRecord only if both the id and this handler's request
 * code match. Once a record is claimed, it deletes the call's stored file. It then either logs a
 * cancellation or an error found in the intent, or passes the result bundle to a ResultProcessor.
 * CrashGuard wraps each ProtocolHelper and CallRecord access, so an earlier reported crash turns
 * those reads into nulls.
 */
package app.platform.callback

import android.content.Intent
import android.os.Bundle
import app.core.CancelException
import app.files.FileUtils
import app.promo.CallRecord
import app.promo.CallStore
import app.promo.CallbackManager
import app.promo.ProtocolHelper
import fensatix.CrashGuard
import app.share.ShareHelper

class CheckoutErrorAction(@JvmField val requestCode: Int) :
    CallbackManager.ActivityResultHandler {
    override fun onActivityResult(requestCode: Int, intent: Intent?): Boolean {
        // The expected code is the one given at construction, not the method parameter.
        val expectedRequestCode = this.requestCode
        val resultProcessor = ResultProcessor()

        val callId = ProtocolHelper.getCallId(intent)

        var callRecord: CallRecord? = null
        if (callId != null) {
            // Reading and clearing the current record happen under one lock, so a matching result
            // is claimed at most once.
            synchronized(CallRecord.registry) {
                val currentCallRecord: CallRecord? = if (!CrashGuard.isReported(CallRecord::class.java)) {
                    try {
                        CallRecord.current
                    } catch (th: Throwable) {
                        CrashGuard.reportCrash(CallRecord::class.java, th)
                        null
                    }
                } else {
                    null
                }

                // A record with another call id or request code stays current for its own handler.
                if (currentCallRecord != null) {
                    if (currentCallRecord.callId == callId &&
                        currentCallRecord.requestCode == expectedRequestCode
                    ) {
                        CallRecord.registry.replaceCurrent(null)
                        callRecord = currentCallRecord
                    }
                }
            }
        }

        if (callRecord != null) {
            val id = callRecord!!.callId

            // The stored file for the call, if there is one, is removed before the result is
            // interpreted.
            val file = CallStore.getFile(id, false)
            if (file != null) {
                FileUtils.delete(file)
            }

            val exception = if (intent != null) {
                var bundle: Bundle? = null
                if (!CrashGuard.isReported(ProtocolHelper::class.java)) {
                    try {
                        // For an error result, the nested "error" bundle is used when error data
                        // exists, otherwise the whole extras.
                        if (ProtocolHelper.isErrorResult(intent)) {
                            val resultArgs = ProtocolHelper.getErrorData(intent)
                            bundle = if (resultArgs != null) {
                                resultArgs.getBundle("error")
                            } else {
                                intent.extras
                            }
                        }
                    } catch (th: Throwable) {
                        CrashGuard.reportCrash(ProtocolHelper::class.java, th)
                    }
                }
                ProtocolHelper.getException(bundle)
            } else {
                null
            }

            // A cancel or error only logs the share-dialog outcome; the processor is not run in
            // those cases.
            if (exception != null) {
                if (exception is CancelException) {
                    ShareHelper.logShareDialogResult(
                        "cancelled",
                        null
                    )
                } else {
                    ShareHelper.logShareDialogResult(
                        "error",
                        exception.message
                    )
                }
            } else {
                var bundle: Bundle? = null
                if (intent != null && !CrashGuard.isReported(ProtocolHelper::class.java)) {
                    try {
                        val errorCode = ProtocolHelper.getErrorCode(intent)
                        val resultBundle = intent.extras
                        // On a success code with extras, only the nested result-args bundle is
                        // processed; otherwise the whole extras are passed, possibly null.
                        bundle = if (ProtocolHelper.isSuccessCode(errorCode) && resultBundle != null) {
                            resultBundle.getBundle("com.facebook.platform.protocol.RESULT_ARGS")
                        } else {
                            resultBundle
                        }
                    } catch (th: Throwable) {
                        CrashGuard.reportCrash(ProtocolHelper::class.java, th)
                    }
                }
                resultProcessor.process(callRecord, bundle)
            }
            // Returns true whenever a record was claimed, whatever the outcome. It returns false
            // only when no matching record was current.
            return true
        }

        return false
    }
}
