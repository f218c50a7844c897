package v4

enum class InfinityShape {
    U, V
}
