/*
 * Four constants in the order TL, TR, BL, BR, with ordinals 0 to 3.
 */
package model

enum class Orientation {
    TL, TR, BL, BR
}
