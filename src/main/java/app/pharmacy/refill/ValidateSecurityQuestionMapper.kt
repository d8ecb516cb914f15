package app.pharmacy.refill

import app.pharmacy.ValidateSecurityQuestionCall
import app.session.SessionManager
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ValidateSecurityQuestionRequest
import io.reactivex.Single

class ValidateSecurityQuestionMapper(private val viewModel: SecurityQuestionViewModel) :
    (ValidateSecurityQuestionRequest) -> Single<*> {
    /**
     * The session's bearer header goes with the request; no API version is asked for (the flag
     * that chose version 2.0 is in no file). If the token read fails, the validation call never
     * runs.
     */
    override fun invoke(validateQuestionsRequest: ValidateSecurityQuestionRequest): Single<*> =
        SessionManager.singleBearerToken(viewModel.repository.networkStatus)
            .map { (bearer, _) -> bearer to false }
            .flatMap(ValidateSecurityQuestionCall(viewModel.repository, validateQuestionsRequest))
}
