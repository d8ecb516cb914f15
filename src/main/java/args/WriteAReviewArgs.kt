package args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The write-a-review screen's argument: the product whose review page opens, under the "productId"
 * key that the product page's and all reviews' actions put in the bundle.
 */
data class WriteAReviewArgs(val productId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WriteAReviewArgs {
            bundle.setClassLoader(WriteAReviewArgs::class.java.classLoader)
            val productId = requireNotNull(bundle.getString("productId")) {
                "Required argument \"productId\" is missing or null"
            }
            return WriteAReviewArgs(productId)
        }
    }
}
