package dp

import onboarding.AnimatedImageSource

/** One page of the first-run onboarding pager: its picture and its two lines of text. */
data class OnboardingPage(val animation: AnimatedImageSource, val title: String, val subtitle: String)
