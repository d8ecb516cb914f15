// Stand-in for com.realexpayments.hpp.HPPError (Realex HPP, which no registry here serves): why
// the card payment page could give no result.
package com.realexpayments.hpp

class HPPError(val message: String?) {
    override fun toString(): String = "HPPError(message=$message)"
}
