/*
 * Maps each change of the view model's idfaState through a ResultMapper built from the given
 * extended-session option.
 */
package app.productlist

import app.di5.Option

class ExtendedSessionViewMapper(private val viewModel: ProductListViewModel) :
    (Option<Any>) -> Any {
    override fun invoke(extendedSession: Option<Any>): Any {
        return viewModel.idfaState.changes.map(ResultMapper(extendedSession))
    }

}
