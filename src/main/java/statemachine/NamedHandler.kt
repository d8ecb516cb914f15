/*
 * A state machine whose only real work is producing items and naming the state types it belongs
 * to. createItems applies the config's b value, as a function, to the item source. allowedNames
 * comes from the config's a list. Every other hook returns an empty list or null. With no guard,
 * section, tag or action names, the router's guard, event, tag and action indexes never list it.
 */
package statemachine

import aj.FunctionCalls
import androidx.appcompat.widget.h_2
import qr.Message
import wr.Event
import yr.Item
import platform.context.ItemSource
import java.util.Collections
import java.util.function.Function

class NamedHandler(override val identifier: String, val config: h_2?) : StateMachine {

    override val guardNames: List<String>
        get() = emptyList()

    override fun createItems(source: ItemSource, state: CheckoutErrorAction?): List<Item> {
        // With no config, or a null b, no function is applied and the result is an empty list.
        val transform = this.config?.b as Function<*, *>?
        val items = if (transform != null) {
            FunctionCalls.call(source, transform) as List<Item>?
        } else {
            null
        }
        // A null result from the function call also becomes an empty list.
        return items ?: emptyList()
    }

    override val sectionNames: List<String>
        get() = emptyList()

    override val tagNames: List<String>
        get() = emptyList()

    override fun handleEvent(event: Event, parentState: CheckoutErrorAction?): CheckoutErrorAction? {
        return null
    }

    override fun allowsTransition(message: Message, state: CheckoutErrorAction?): Boolean? {
        return null
    }

    override val allowedNames: List<String>
        get() {
            val config = this.config
            // Without a config, the handler claims no state-type names. A config whose a is null
            // matches every name through "*".
            return if (config != null) {
                (config.a as List<String>?) ?: Collections.singletonList("*")
            } else {
                emptyList()
            }
        }

    override val actionNames: List<String>
        get() = emptyList()

    override fun messageData(message: Message, state: CheckoutErrorAction?): Map<*, *>? {
        return null
    }

    override fun attach(host: StateMachineHost) {
    }

    override fun derivedEvents(event: Event): List<Event>? {
        return null
    }
}
