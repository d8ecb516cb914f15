/*
 * Describes a sample product by code, name and brand, with a non-null image list.
 */
package cart.response

import com.allelin.shoppersdrugmart.cart.model.Image

data class SampleProduct(
    val brandName: String,
    val code: String,
    val images: List<Image>,
    val name: String,
)
