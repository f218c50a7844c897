package v4

enum class Orientation {
    TL, TR, BL, BR
}
