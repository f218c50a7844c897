package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.lordevel.lightingcolors.rgb.R

class DetailWallpaperBinding(
    val root: View,
    val recyclerView: RecyclerView,
    val progressBar: ProgressBar,
    val layoutNoInternet: View,
    val ivBack: ImageView,
    val ivPremium: ImageView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): DetailWallpaperBinding {
            val root = inflater.inflate(R.layout.activity_detail_wallpaper, null)
            return DetailWallpaperBinding(root, root.requireViewById(R.id.recycler_wallpaper), root.requireViewById(R.id.progress_wallpaper),
                root.requireViewById(R.id.layout_no_internet), root.requireViewById(R.id.iv_back), root.requireViewById(R.id.iv_premium))
        }
    }
}
