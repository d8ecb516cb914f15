package tracking

/** The screens that a help wheel is set up for, as its capture type names them. */
enum class MLCaptureType {
    DRX_CREATE_ACCOUNT
}
