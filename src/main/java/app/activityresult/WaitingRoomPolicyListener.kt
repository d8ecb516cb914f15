package app.activityresult

import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.Lambda

/**
 * Input must be an Int, or the cast throws. limit is updated first so every check below uses
 * the new value.
 */
class WaitingRoomPolicyListener(val room: AccountViewModel) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any {
        val newWaitingRoomPolicy: Int = o as Int
        room.limit = newWaitingRoomPolicy
        // Once isFirstLoad is false, later values only update limit.
        if (room.isFirstLoad) {
            val disableActionsSubject: PublishSubject<Boolean> = room.flagSubject
            if (newWaitingRoomPolicy < 100) {
                val selectedIndex: Int? = room.savedValue
                if (selectedIndex == null || selectedIndex > room.limit) {
                    // Pick a random threshold in 1..99 once and reuse it afterwards
                    if (room.savedValue == null) room.savedValue = (1..99).random()
                    val selectedIndex3: Int = room.savedValue!!
                    // Example: threshold 55 with value 40 emits true and keeps checking; a later
                    // 60 emits false and ends the first load.
                    if (selectedIndex3 > room.limit) {
                        disableActionsSubject.onNext(true)
                    } else {
                        disableActionsSubject.onNext(false)
                        room.isFirstLoad = false
                    }
                } else {
                    disableActionsSubject.onNext(false)
                    room.isFirstLoad = false
                }
            } else {
                disableActionsSubject.onNext(false)
                room.isFirstLoad = false
            }
        }
        return Unit
    }
}
