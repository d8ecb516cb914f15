package data

/** Where the first-run onboarding keeps whether it was finished. */
interface DataSource {
    /** True once the onboarding pager was left through one of its choices. */
    var didFinishOnboarding: Boolean
}
