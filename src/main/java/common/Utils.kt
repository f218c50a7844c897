package common

object Utils {
    // Nothing of the main screen needs setting up before its router here.
    @JvmStatic
    fun init() {}
}
