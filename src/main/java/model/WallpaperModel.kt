package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// One wallpaper of the catalogue: its file's address (relative to the catalogue's) and lock.
class WallpaperModel : Serializable {
    @SerializedName("name") var name: String = ""
    @SerializedName("url") var url: String = ""
    @SerializedName("is_premium") var isPremium: Boolean = false
}
