package app.di5

/** A value that is either present ([Some]) or absent ([None]). */
abstract class Option<out T> {

	abstract fun getOrNull(): T?

	/** The value, or null for [None]; the name that the session and checkout callers use. */
	fun toNullable(): T? = getOrNull()

	/** The same value under the name that most callers use. */
	fun orNull(): T? = getOrNull()

	fun getOrThrow(): T {
		val someValue = getOrNull()
		// Throws NullPointerException for None, and also for Some(null).
		return someValue!!
	}

	object None : Option<Nothing>() {

		/** The name that Java callers and some Kotlin callers read the one empty value by. */
		@JvmField
		val NONE: None = this

		override fun getOrNull(): Nothing? {
			return null
		}
	}

	class Some<T>(@JvmField val value: T) : Option<T>() {

		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other is Some<*>) {
				return value == other.value
			}
			return false
		}

		override fun getOrNull(): T {
			return value
		}

		override fun hashCode(): Int {
			// Some(null) hashes to 0 and equals any other Some(null).
			val hash = value?.hashCode() ?: 0
			return hash
		}

		override fun toString(): String {
			return "Some(someValue=" + value + ")"
		}
	}
}
