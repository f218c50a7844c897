/*
 * Two constants, U and V, with ordinals 0 and 1 in that order.
 */
package model

enum class InfinityShape {
    U, V
}
