package v4

enum class ScreenType {
    DEF, NOTCH, HOLE, INFINITY
}
