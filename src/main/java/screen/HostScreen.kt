package screen

/** The screens that tell their host activity that they show. */
enum class HostScreen {
    THREE_DS_CHALLENGE,
}
