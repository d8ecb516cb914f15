/*
 * Pulls the error out of a failed token result as an optional.
 */
package app.functions

import app.model.Result
import app.di5.Option as Optional
import app.mapping.toOptional
import auth.pcid.PcidToken

object ExtractErrorFunction : Function1<Result<PcidToken?>, Optional<Throwable>> {
	override fun invoke(p1: Result<PcidToken?>): Optional<Throwable> {
		// Any result that is not a failure passes null to toOptional here.
		return (p1 as? Result.Failure)?.errorType.toOptional()
	}
}
