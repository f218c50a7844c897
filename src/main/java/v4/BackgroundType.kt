package v4

enum class BackgroundType {
    COLOR, WALLPAPER, PHOTO
}
