package actions

// The resume managers ask for it before each ad step; there is one.
class DetailAction private constructor() {
    companion object {
        private val instance = DetailAction()

        @JvmStatic
        fun getInstance() = instance
    }
}
