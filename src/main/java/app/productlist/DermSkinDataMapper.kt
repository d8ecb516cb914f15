package app.productlist

import app.beauty.DermSkinCareData
import app.model.Result
import app.network.ApiResponse
import app.rx.applySchedulers
import app.shop.DeleteResponseMapper
import app.shop.SkinCareRequestSender
import io.reactivex.Single

class DermSkinDataMapper(
    private val viewModel: ContactFormViewModel,
) : Function1<DermSkinCareData, Single<Result<*>>> {
    /**
     * Builds one request chain per payload: the session's token (or none) feeds
     * SkinCareRequestSender, and DeleteResponseMapper shapes what comes back.
     */
    override fun invoke(data: DermSkinCareData): Single<Result<*>> {
        val repo = viewModel.shopRepository
        val tokenSingle = repo.dataSource.fetchTokenOrFallback("")
        val requestSender = SkinCareRequestSender(repo, data)
        val requests = tokenSingle.flatMap { token -> requestSender(token) as Single<ApiResponse<*, *>> }
            .applySchedulers(repo.scheduler)
        val mapper = DeleteResponseMapper()
        return requests.map(mapper)
    }
}
