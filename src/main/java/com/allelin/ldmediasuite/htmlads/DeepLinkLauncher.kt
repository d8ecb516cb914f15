package com.allelin.ldmediasuite.htmlads

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an ad's link with the activity that handles it, the app's own deep links included.
 */
internal object DeepLinkLauncher {
    fun launch(activity: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
