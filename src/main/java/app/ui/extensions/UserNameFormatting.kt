package app.ui.extensions

import android.content.Context
import pharmacy.autopay.DRxUserName

/** The account holder's name as a card shows it: first name, then last name. */
fun DRxUserName.formatName(context: Context): String = "$firstName $lastName"
