// Stand-in for com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet, which no
// registry here serves): hands a finished Google Pay task back to the activity as an activity
// result. A failed task, the only kind here, comes back as RESULT_ERROR.
package com.google.android.gms.wallet

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import com.google.android.gms.tasks.Task

object AutoResolveHelper {
    const val RESULT_ERROR = 1

    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener(activity) { done ->
            val resultCode = if (done.isSuccessful) Activity.RESULT_OK else RESULT_ERROR
            val data = Intent().putExtra(EXTRA_MESSAGE, done.exception?.message)
            activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                ?.send(activity, resultCode, data)
        }
    }

    private const val EXTRA_MESSAGE = "com.google.android.gms.wallet.EXTRA_MESSAGE"
}
