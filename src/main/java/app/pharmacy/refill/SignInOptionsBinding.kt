package app.pharmacy.refill

import account.menu.DrxUser
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.ui.model.HppResult

/** Pairs the payment page's result with the id of the pharmacy user that the card is added for. */
class SignInOptionsBinding : (HppResult, Option<DrxUser>) -> Pair<HppResult, String> {
    override fun invoke(result: HppResult, user: Option<DrxUser>): Pair<HppResult, String> = result to TokenIdMapper(user)
}
