package app.productlist

import app.beauty.DermSkinCareData
import app.mapping.RxExtensions
import app.pharmacy.refill.LambdaAdapter
import app.pharmacy.refill.LambdaDispatcher2
import app.shop.DeleteResponseMapper
import app.shop.SkinCareRequestSender

class DermSkinDataMapper(
    private val viewModel: DermSkinViewModel,
) : Function1<DermSkinCareData, Any> {
    /**
     * Builds one request chain per payload: the data-source load feeds SkinCareRequestSender, the
     * repository's error logger is attached, and DeleteResponseMapper shapes what comes back.
     */
    override fun invoke(data: DermSkinCareData): Any {
        val repo = viewModel.shopRepository
        val tokenSingle = repo.dataSource.load("")
        val requestSender = SkinCareRequestSender(repo, data)
        val requests = RxExtensions.applySchedulers(
            androidx.appcompat.widget.k_2.A(
                tokenSingle.flatMap(LambdaAdapter(requestSender, 25)),
                repo.errorLogger,
            )
        )
        val mapper = DeleteResponseMapper(1)
        return requests.map(LambdaDispatcher2(mapper, 22))
    }
}
