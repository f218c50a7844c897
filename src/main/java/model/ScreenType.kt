/*
 * Four constants; their ordinals run DEF 0, NOTCH 1, HOLE 2, INFINITY 3.
 */
package model

enum class ScreenType {
    DEF, NOTCH, HOLE, INFINITY
}
