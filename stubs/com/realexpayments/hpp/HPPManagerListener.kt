// Stand-in for com.realexpayments.hpp.HPPManagerListener (Realex HPP, which no registry here
// serves): how the card payment page reports its end. T is the type that the page's result is
// read into.
package com.realexpayments.hpp

interface HPPManagerListener<T> {
    fun hppManagerCompletedWithResult(t: T)

    fun hppManagerFailedWithError(error: HPPError?)

    fun hppManagerCancelled()
}
