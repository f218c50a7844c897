/*
 * Three constants; their ordinals follow declaration order: DEF 0, VECTOR 1, TEXT 2.
 */
package model

enum class Mode {
    DEF, VECTOR, TEXT
}
