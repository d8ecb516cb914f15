package app.common

import com.allelin.shoppersdrugmart.account.model.Region

/**
 * The name a region is shown by: its name, else its short code, else the part of its full code
 * after the last hyphen ("CA-QC" gives "QC").
 */
fun Region.regionDisplayName(): String =
    name ?: isoCodeShort ?: isoCode.substringAfterLast('-')
