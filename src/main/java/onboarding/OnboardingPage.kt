/*
 * Holds one onboarding page: an Int image, a title and a text, fixed at construction.
 */
package onboarding

class OnboardingPage(val image: Int, val title: String, val text: String)
