/*
 * Two constants, SWEEP and LINEAR, with ordinals 0 and 1 in that order.
 */
package model

enum class RunMode {
    SWEEP, LINEAR
}
