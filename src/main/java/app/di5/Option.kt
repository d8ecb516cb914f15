package app.di5

/** A value that is either present ([Some]) or absent ([None]). */
abstract class Option<T> {

	abstract fun getOrNull(): T?

	fun getOrThrow(): T {
		val someValue = getOrNull()
		// Throws NullPointerException for None, and also for Some(null).
		return someValue!!
	}

	object None : Option<Any?>() {

		override fun getOrNull(): Any? {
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
