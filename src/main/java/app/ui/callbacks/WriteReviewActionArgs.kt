/*
 * Navigation directions from the beauty product page to the write-a-review screen, carrying the
 * product id as a string argument.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

internal class WriteReviewActionArgs(val productId: String) : NavDirections {
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, holding the id under the "productId" key.
            val result = Bundle()
            result.putString("productId", this.productId)
            return result
        }
    override val actionId: Int
        get() = R.id.action_beautyPdpFragment_to_writeAReviewFragment

            /**
             * Equality and the hash code depend only on productId, so two instances with the same
             * id are equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is WriteReviewActionArgs) return false

                if (productId != other.productId) return false

                return true
            }

            override fun hashCode(): Int {
                return productId.hashCode()
            }

            override fun toString(): String {
                // The string names the navigation action rather than this class.
                return "ActionBeautyPdpFragmentToWriteAReviewFragment(productId=$productId)"
            }
        }
