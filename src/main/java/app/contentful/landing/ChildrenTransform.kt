package app.contentful.landing

import androidx.appcompat.widget.k_2
import app.bag.mapping.IndexedConsumer
import app.consumers.BiConsumerAdapter
import app.functions.LambdaAdapter
import io.reactivex.Observable

/**
 * Takes a list of untyped children; each one goes through a ChildSectionMapper bound to this view
 * model before being gathered.
 */
class ChildrenTransform(val viewModel: ContentfulDynamicLandingViewModel) : (List<*>) -> Any {
    override fun invoke(p1: List<*>): Any {
        // Maps every child, collects the results into one list and copies it on the view model's schedulers
        val collected = (Observable.A(p1)
                .n(LambdaAdapter(ChildSectionMapper(viewModel), 13))).collect(
            ScreenHost(),
            BiConsumerAdapter(ListAdder)
        )
        return k_2.A(
            collected.map(IndexedConsumer(ListCopier, 10)),
            viewModel.schedulerProvider
        )
    }
}
