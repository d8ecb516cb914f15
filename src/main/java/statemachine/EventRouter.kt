/*
 * Routes messages and events to registered state machines through indexes keyed by name, where "*"
 * matches every name, and every public method is synchronized on the router. dispatchMessage
 * gathers the machines for a message's name and hands them to TaskRunner. allowsTransition polls
 * the guard machines. handleEvent creates one PendingTransition per matching machine, chains it to
 * the previous one stored for that machine's identifier, and resolves it. removeMachine drops a
 * machine from both identifier maps, the stored transitions and the indexes.
 */
package statemachine

import kr.TaskRunner
import qr.Message
import wr.Event
import wr.EventWithType
import java.util.HashMap
import java.util.LinkedList

class EventRouter {
    /**
     * Each index maps a name to the machines registered under it. A machine can appear under
     * several names.
     */
    private val machinesByAction = HashMap<String, MutableList<StateMachine>>()
    private val machinesByEventType = HashMap<String, MutableList<StateMachine>>()
    private val machinesByGuard = HashMap<String, MutableList<StateMachine>>()
    /**
     * This map and identifiersByMachine are kept as mirror images; removeMachine clears both.
     */
    private val machinesByIdentifier = HashMap<String, StateMachine>()
    private val machinesByStateType = HashMap<String, MutableList<StateMachine>>()
    private val machinesByTag = HashMap<String, MutableList<StateMachine>>()
    private val machinesByWildcard = HashMap<String, MutableList<StateMachine>>()
    /**
     * Holds the latest pending transition per identifier, which becomes the parent of that
     * machine's next transition.
     */
    private val pendingResults = TransitionStore()
    private val identifiersByMachine = HashMap<StateMachine, String>()

    companion object {
        @JvmStatic
        fun addToIndex(
            index: HashMap<String, MutableList<StateMachine>>,
            names: List<String>,
            stateMachine: StateMachine,
        ) {
            val iterator = names.iterator()
            while (iterator.hasNext()) {
                val name = iterator.next()
                var list = index[name]
                if (list == null) {
                    list = LinkedList()
                    index[name] = list
                }
                list.add(stateMachine)
            }
        }

        @JvmStatic
        fun removeFromIndex(
            index: HashMap<String, MutableList<StateMachine>>,
            names: List<String>,
            stateMachine: StateMachine,
        ) {
            val iterator = names.iterator()
            while (iterator.hasNext()) {
                val list = index[iterator.next()]
                list?.remove(stateMachine)
            }
        }
    }

    @Synchronized
    fun dispatchMessage(message: Message) {
        val action = message.action
        // The action takes precedence over the name. Only when the action is null is the message
        // name used as the key.
        val resolvedName = if (action != null) action else message.name
        // machines registered for this name and for every name ("*")
        val allTargets: MutableList<StateMachine> = LinkedList<StateMachine>()
        val wildcardMap = machinesByWildcard.get(resolvedName)
        if (wildcardMap != null) allTargets.addAll(wildcardMap)
        val wildcardStar = machinesByWildcard.get("*")
        if (wildcardStar != null) allTargets.addAll(wildcardStar)
        // Nothing is scheduled when no machine matches. A machine listed under both the name and
        // "*" appears twice.
        if (!allTargets.isEmpty()) TaskRunner.run(
            com.google.android.material.datepicker.c_2(
                2,
                allTargets,
                message
            ), "j", false
        )
    }

    @Synchronized
    fun allowsTransition(message: Message): Boolean {
        val action = message.action
        val messageName = if (action != null) action else message.name
        val guards: MutableList<StateMachine> = LinkedList<StateMachine>()
        val specificGuards = machinesByGuard.get(messageName)
        if (specificGuards != null) guards.addAll(specificGuards)
        val wildcardGuards = machinesByGuard.get("*")
        if (wildcardGuards != null) guards.addAll(wildcardGuards)
        val it = guards.iterator()
        while (true) {
            if (!it.hasNext()) break
            val stateMachine = it.next()
            val id = identifiersByMachine.get(stateMachine)
            if (id != null) {
                // Only an explicit false vetoes. Null (no opinion) and true let the loop go on,
                // and machines without an identifier are skipped.
                val result = stateMachine.allowsTransition(message, message.stateSnapshot().stateFor(id))
                if (result == false) return false
            }
        }
        return true
    }

    @Synchronized
    fun removeMachine(identifier: String) {
        // An unknown identifier leaves everything unchanged.
        val stateMachine = machinesByIdentifier.remove(identifier)
        if (stateMachine == null) return
        identifiersByMachine.remove(stateMachine)
        pendingResults.transitions.remove(identifier)
        removeFromIndex(machinesByEventType, stateMachine.sectionNames, stateMachine)
        removeFromIndex(machinesByStateType, stateMachine.allowedNames, stateMachine)
        removeFromIndex(machinesByAction, stateMachine.actionNames, stateMachine)
        removeFromIndex(machinesByWildcard, emptyList(), stateMachine)
        removeFromIndex(machinesByGuard, stateMachine.guardNames, stateMachine)
        removeFromIndex(machinesByTag, stateMachine.tagNames, stateMachine)
    }

    @Synchronized
    fun handleEvent(event: Event): TransitionStore {
        // Events without a type resolve nothing and just return a snapshot of the stored
        // transitions.
        if (event !is EventWithType) return pendingResults.snapshot()
        val typeName = event.eventName()
        val special: MutableList<StateMachine> = LinkedList<StateMachine>()
        val specificType = machinesByEventType.get(typeName)
        if (specificType != null) special.addAll(specificType)
        val wildcardType = machinesByEventType.get("*")
        if (wildcardType != null) special.addAll(wildcardType)
        val it = special.iterator()
        while (it.hasNext()) {
            val stateMachine = it.next()
            val id = identifiersByMachine.get(stateMachine)
            // The parent is whatever is stored for this identifier, so resolving walks back
            // through that machine's earlier events.
            val parentResolved = if (id != null) pendingResults.find(id) else null
            val transition = PendingTransition()
            transition.event = event
            transition.parent = parentResolved
            transition.stateMachine = stateMachine
            // A machine with no identifier still handles the event, but its transition is not
            // stored for later chaining.
            if (id != null) pendingResults.put(id, transition)
            // Resolution happens immediately while the router's lock is held.
            transition.resolve()
        }
        return pendingResults.snapshot()
    }
}
