package v4

enum class Mode {
    DEF, VECTOR, TEXT
}
