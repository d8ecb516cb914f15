/*
 * Supplies a new no-op global list handler on every invocation.
 */
package app.listhandler

import com.allelin.sdui.sdk.uicomponent.core.actions.GlobalListHandler

object DefaultHandlerFactory : Function0<GlobalListHandler?> {
    override fun invoke(): GlobalListHandler = NoOpGlobalListHandler()
}
