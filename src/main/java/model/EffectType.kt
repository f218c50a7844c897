/*
 * Five constants; their ordinals run from NONE at 0 to R_SNAKE_RUN at 4.
 */
package model

enum class EffectType {
    NONE, RUN, R_SNAKE, SNAKE_2, R_SNAKE_RUN
}
