package com.allelin.shoppersdrugmart.account.ui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens the dialler on [phoneNumber]. */
fun Fragment.startCall(phoneNumber: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

/** Lets the user pick a mail app, titled [title], for a message to [address]. */
fun Fragment.openEmailClient(title: String, address: String) {
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")), title))
}
