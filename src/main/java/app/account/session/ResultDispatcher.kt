/*
 * Adapts one callback to both RxJava's Consumer and Function interfaces, so a single object can be
 * passed to subscribe or to map. Every branch of both when blocks makes the same call,
 * callback(result), so kind does not change behaviour. The only difference between the two paths
 * is that accept discards the callback's return value while apply hands it back.
 */
package app.account.session

/**
 * kind is read only by the two when blocks; any Int, including negative values or values above 28,
 * falls to the else branch, which makes the same call.
 */
class ResultDispatcher(val callback: (kotlin.Any?) -> kotlin.Any?, val kind: kotlin.Int) :
    io.reactivex.functions.Consumer<kotlin.Any>, io.reactivex.functions.Function<kotlin.Any, kotlin.Any> {
    /**
     * Consumer path, for example as a subscribe success handler: the callback runs for its side
     * effect and whatever it returns is dropped.
     */
    override fun accept(result: kotlin.Any) {
    // For example, kind 3 and kind 40 both end in callback(result) with the same argument.
    when (kind) {
        0 -> {
            callback(result)
        }
        1 -> {
            callback(result)
        }
        2 -> {
            callback(result)
        }
        3 -> {
            callback(result)
        }
        4 -> {
            callback(result)
        }
        5 -> {
            callback(result)
        }
        6 -> {
            callback(result)
        }
        7 -> {
            callback(result)
        }
        8 -> {
            callback(result)
        }
        9 -> {
            callback(result)
        }
        10 -> {
            callback(result)
        }
        11 -> {
            callback(result)
        }
        12 -> {
            callback(result)
        }
        13 -> {
            callback(result)
        }
        14 -> {
            callback(result)
        }
        15 -> {
            callback(result)
        }
        16 -> {
            callback(result)
        }
        17 -> {
            callback(result)
        }
        18 -> {
            callback(result)
        }
        19 -> {
            callback(result)
        }
        20 -> {
            callback(result)
        }
        21 -> {
            callback(result)
        }
        22 -> {
            callback(result)
        }
        23 -> {
            callback(result)
        }
        24 -> {
            callback(result)
        }
        25 -> {
            callback(result)
        }
        26 -> {
            callback(result)
        }
        27 -> {
            callback(result)
        }
        28 -> {
            callback(result)
        }
        else -> {
            callback(result)
        }
        }
    }

    /**
     * Function path: the callback's return value becomes the mapped item, so a callback used
     * through map must return a non-null value, as RxJava's map requires.
     */
    override fun apply(result: kotlin.Any): kotlin.Any? {
    when (kind) {
        0 -> return callback(result)
        1 -> return callback(result)
        2 -> return callback(result)
        3 -> return callback(result)
        4 -> return callback(result)
        5 -> return callback(result)
        6 -> return callback(result)
        7 -> return callback(result)
        8 -> return callback(result)
        9 -> return callback(result)
        10 -> return callback(result)
        11 -> return callback(result)
        12 -> return callback(result)
        13 -> return callback(result)
        14 -> return callback(result)
        15 -> return callback(result)
        16 -> return callback(result)
        17 -> return callback(result)
        18 -> return callback(result)
        19 -> return callback(result)
        20 -> return callback(result)
        21 -> return callback(result)
        22 -> return callback(result)
        23 -> return callback(result)
        24 -> return callback(result)
        25 -> return callback(result)
        26 -> return callback(result)
        27 -> return callback(result)
        28 -> return callback(result)
        else -> return callback(result)
        }
    }
}
