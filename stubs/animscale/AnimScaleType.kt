// Stand-in for the animation player library's scale types (not served here).
package animscale

enum class AnimScaleType {
    FIT_XY
}
