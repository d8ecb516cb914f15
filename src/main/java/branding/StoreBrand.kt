package branding

import android.content.Context
import com.allelin.shoppersdrugmart.R

/** The text with the store-brand placeholder replaced by the brand's name. */
fun Context.applyStoreBrand(text: String): String =
    text.replace(getString(R.string.key_storeBrand), getString(R.string.store_brand_name))
