package detailpresenter

import model.WallpaperModel

// The screen a WallpaperDetailPresenter fills.
interface DetailView {
    fun showWallpapers(items: List<WallpaperModel>)

    fun showLoadError()
}
