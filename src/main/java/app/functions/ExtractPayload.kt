/*
 * Casts a Result to Success and passes its data, or null when it is not a Success, to toOptional
 * to build an Option.
 */
package app.functions

import app.di5.Option
import app.mapping.toOptional
import app.model.Result
import auth.pcid.PcidToken

internal data object ExtractPayload : (Result<PcidToken?>) -> Option<PcidToken> by { (it as? Result.Success<PcidToken>)?.data.toOptional() }
