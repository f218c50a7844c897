/*
 * Binds WallpaperModel items to inflated item_wallpaper cells. Each cell shows the item's name and
 * shows its lock view only for premium items. A tap hands that cell's item to the listener.
 */
package wallpapergrid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordevel.lightingcolors.rgb.R
import model.WallpaperModel

/**
 * The catalogue's wallpapers, one cell each with its name and, for a premium one, a lock.
 * viewType is the cells' view type.
 */
class WallpaperGridAdapter(private val viewType: Int) : RecyclerView.Adapter<WallpaperGridAdapter.Holder>() {

    var listener: WallpaperSelectListener? = null
    var items: List<WallpaperModel> = emptyList()
        set(value) {
            field = value
            // Rebinds every cell on each assignment, without comparing the old and new lists.
            notifyDataSetChanged()
        }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById(R.id.tv_wallpaper_name)
        val lock: View = view.requireViewById(R.id.iv_wallpaper_lock)
    }

    override fun getItemCount() = items.size

    /**
     * Every position reports the constructor's viewType, so all cells are one kind.
     */
    override fun getItemViewType(position: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.lock.visibility = if (item.isPremium) View.VISIBLE else View.GONE
        // The listener is read at tap time, so one set after binding still works; when it is null,
        // a tap does nothing.
        holder.itemView.setOnClickListener { listener?.onWallpaperSelected(item) }
    }
}
