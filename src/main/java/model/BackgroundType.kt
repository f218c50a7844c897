/*
 * Three constants; their ordinals follow declaration order: COLOR 0, WALLPAPER 1, PHOTO 2.
 */
package model

enum class BackgroundType {
    COLOR, WALLPAPER, PHOTO
}
