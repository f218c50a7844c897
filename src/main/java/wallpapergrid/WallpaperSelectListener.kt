/*
 * The callback the grid adapter calls with the tapped cell's WallpaperModel.
 */
package wallpapergrid

import model.WallpaperModel

interface WallpaperSelectListener {
    fun onWallpaperSelected(wallpaperModel: WallpaperModel)
}
