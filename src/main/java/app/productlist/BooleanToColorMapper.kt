/*
 * Maps true to the SDM_Red color resource and false to main_body.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R

object BooleanToColorMapper : Function1<Boolean, Int>{
    override fun invoke(receiver: Boolean): Int{
            return if (receiver) R.color.SDM_Red else R.color.main_body
        }

}
