package presenters

// A screen waiting for AppPresenter.load.
interface PresenterView {
    fun onLoaded()

    fun onLoadFailed()
}
