package onboarding

/** Where the onboarding pager's buttons lead. */
enum class Go
{
    Next, SignIn, CreateAccount, BrowseAsGuest
}
