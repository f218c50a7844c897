package v4

enum class RunMode {
    SWEEP, LINEAR
}
