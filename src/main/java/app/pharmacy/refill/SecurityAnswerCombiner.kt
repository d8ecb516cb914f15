/*
 * Pairs a cart with a list, or turns a Unit trigger plus a question and an answer into a
 * security-question validation request.
 */
package app.pharmacy.refill

import cart.response.Cart2 as Cart
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ValidateSecurityQuestionRequest
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class SecurityAnswerCombiner : Function3<Unit, String, String, ValidateSecurityQuestionRequest>,
    BiFunction<Cart, List<*>, Pair<Cart, List<*>>> {
    override fun apply(cart: Cart, list: List<*>): Pair<Cart, List<*>> {
        return cart to list
    }

    /**
     * The answer is trimmed, but the question is passed on as given, and the Unit trigger is
     * ignored.
     */
    override fun apply(unit: Unit, question: String, answer: String): ValidateSecurityQuestionRequest {
        return ValidateSecurityQuestionRequest(question, answer.trim())
    }

}
