/*
 * Accepts an account type only if it is a FamilyMemberAccount; other types yield false.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object FamilyMemberAccountFilter : (`DRxAccountType`) -> Boolean {override fun invoke(type: `DRxAccountType`): Boolean {return type is `DRxAccountType`.`FamilyMemberAccount`
    }

}
