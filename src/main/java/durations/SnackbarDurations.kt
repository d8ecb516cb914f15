package durations

/** The app gives a snackbar's duration in seconds; the top snackbar takes milliseconds. */
object SnackbarDurations {
    fun toTSnackbarDuration(seconds: Int): Int = seconds * 1000
}
