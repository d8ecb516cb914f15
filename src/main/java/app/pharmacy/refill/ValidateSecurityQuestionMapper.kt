package app.pharmacy.refill

import app.pharmacy.StringFlagPair
import app.pharmacy.ValidateSecurityQuestionCall
import app.session.BearerPrefixerD
import app.session.FirstCodeExtractorD
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ValidateSecurityQuestionRequest
import io.reactivex.Single

class ValidateSecurityQuestionMapper(private val viewModel: SecurityQuestionViewModel) :
    (ValidateSecurityQuestionRequest) -> Single<*> {
    /**
     * The first code from the token stream gets the bearer prefix and is zipped with the store's
     * enabled flag by StringFlagPair. If either source errors, the validation call never runs.
     */
    override fun invoke(validateQuestionsRequest: ValidateSecurityQuestionRequest): Single<*> =
        Single.zip(
            viewModel.repository.session.tokenSource.tokens()
                .c()
                .subscribeOn(
                    io.reactivex.schedulers.Schedulers.io()
                )
                .map(FirstCodeExtractorD)
                .map(BearerPrefixerD("")),
            viewModel.repository.store.isEnabled(),
            StringFlagPair()
        )
            .flatMap(ValidateSecurityQuestionCall(viewModel.repository, validateQuestionsRequest))
}
