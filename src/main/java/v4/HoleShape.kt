package v4

enum class HoleShape {
    CIRCLE, ROUND
}
