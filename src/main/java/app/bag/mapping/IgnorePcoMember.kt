/*
 * No-op sink that consumes any Option and produces Unit.
 */
package app.bag.mapping

import app.di5.Option

object IgnorePcoMember : (Option<*>) -> Unit {
    override fun invoke(it: Option<*>) {
    }

}
