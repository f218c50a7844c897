/*
 * Two constants, CIRCLE and ROUND, with ordinals 0 and 1 in that order.
 */
package model

enum class HoleShape {
    CIRCLE, ROUND
}
