/*
 * Edits one BorderConfig in place and previews each change. handleIntent picks the stored theme or
 * a fresh custom one before any view exists; initRecycler then builds four horizontal lists (style
 * categories, styles, colour sets, effects) from one generic adapter, each click handler writing
 * into theme and redrawing the preview. Premium styles and effects are refused with a toast for
 * non-premium users. save writes theme to the item list, updating it when editing or adding it
 * under a new iid.
 */
package com.lordevel.lightingcolors.rgb.ui.create

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.BackgroundEffectViewHolder
import app.viewholder.ColorCircleViewHolder
import app.viewholder.StyleViewHolder
import app.viewholder.ThemeCategoryViewHolder
import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import com.lordevel.lightingcolors.rgb.ui.BaseActivity
import com.lordevel.lightingcolors.rgb.views.RoundWallpaperPreviewView
import model.BorderConfig
import model.StyleItem
import model.ColorParser
import model.EffectType
import model.ThemeFactory

/**
 * Creates a theme (key_create_theme_iid -1 with key_is_create_new_theme) or edits the stored one
 * (key_create_theme_iid with key_edit_theme): its name, style, border colours and effect, shown
 * live on the preview. Save stores it and returns RESULT_OK.
 */
class CreateThemeActivity : BaseActivity() {

    lateinit var theme: BorderConfig
    var isEdit = false
    private lateinit var preview: RoundWallpaperPreviewView
    private lateinit var styleAdapter: ItemsAdapter<StyleItem, StyleViewHolder>
    private lateinit var effectAdapter: ItemsAdapter<EffectType, BackgroundEffectViewHolder>
    private val themes get() = AppDatabase.getInstance(this).itemList()

    override fun handleIntent(intent: Intent) {
        // The iid is looked up only when key_edit_theme is true, so an iid sent without that flag
        // still creates a new theme.
        val stored = if (intent.getBooleanExtra(KEY_EDIT, false)) themes.get(intent.getIntExtra(KEY_IID, -1)) else null
        // An iid with no theme starts a new one.
        isEdit = stored != null
        // A new theme is tagged custom, and isEdit stays false so save adds it instead of
        // updating.
        theme = stored ?: ThemeFactory.get().createTheme().apply { tag = "custom" }
    }

    override fun inflateLayout(): View = layoutInflater.inflate(R.layout.activity_create_theme, null)

    override fun initPresenter() {}

    override fun initRecycler() {
        preview = requireViewById(R.id.preview_create_theme)
        // Prefilled with the current name; save keeps that name if the field is left blank.
        requireViewById<EditText>(R.id.et_theme_name).setText(theme.name)
        val database = AppDatabase.getInstance(this)
        // Styles open on the default category; a category click replaces styleAdapter.items and
        // rebinds the whole list.
        styleAdapter = ItemsAdapter(database.itemStore().findByName(DEFAULT_CATEGORY), R.layout.item_style, ::StyleViewHolder, { holder, item ->
            holder.binding.fontView.text = item.name
            holder.binding.styleView.styleItem = item
            holder.binding.lockView.visibility = if (item.isProVersion && !isPremium) View.VISIBLE else View.GONE
        }, ::chooseStyle)
        // The default category is placed first, ahead of the stored group names.
        val categories = listOf(DEFAULT_CATEGORY) + database.itemGroup().getAll().map { it.name }
        val categoryAdapter = ItemsAdapter(categories, R.layout.item_style_category, ::ThemeCategoryViewHolder, { holder, name ->
            holder.categoryView.text = name
        }) { name ->
            styleAdapter.items = database.itemStore().findByName(name)
            styleAdapter.notifyDataSetChanged()
        }
        val colorAdapter = ItemsAdapter(PALETTE, R.layout.item_color_circle, ::ColorCircleViewHolder, { holder, colors ->
            holder.colorCircle.colors = ColorParser.parseColors(colors)
        }) { colors ->
            theme.borderColors = colors
            showTheme()
        }
        effectAdapter = ItemsAdapter(EffectType.values().toList(), R.layout.item_background_effect, ::BackgroundEffectViewHolder, { holder, effect ->
            holder.binding.effectView.text = effect.name
            // The edit mark sits on the effect whose toString equals the stored effectType, which
            // chooseEffect writes with the same toString.
            holder.binding.editView.visibility = if (effect.toString() == theme.effectType) View.VISIBLE else View.INVISIBLE
            holder.binding.lockView.visibility = if (isPremiumEffect(effect) && !isPremium) View.VISIBLE else View.GONE
        }, ::chooseEffect)
        listOf(R.id.rv_style_category to categoryAdapter, R.id.rv_style to styleAdapter, R.id.rv_border_color to colorAdapter, R.id.rv_background_effect to effectAdapter).forEach { (id, adapter) ->
            requireViewById<RecyclerView>(id).apply {
                layoutManager = LinearLayoutManager(this@CreateThemeActivity, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
        }
        // Draws the starting theme once, before any choice is made.
        showTheme()
    }

    override fun bindListeners() {
        requireViewById<View>(R.id.tv_save_theme).setOnClickListener { save() }
    }

    override fun checkNetworkAndLoad() {}

    override fun onReady() {}

    /**
     * BaseActivity calls this from its billing observers, which start after initRecycler, so both
     * lateinit adapters are set by then; rebinding redraws the lock icons.
     */
    override fun setPremium(isPremium: Boolean) {
        this.isPremium = isPremium
        styleAdapter.notifyDataSetChanged()
        effectAdapter.notifyDataSetChanged()
    }

    // A premium style cannot be chosen unless the user is premium.
    fun chooseStyle(item: StyleItem): Boolean {
        // A refused choice leaves theme untouched and returns false; ItemsAdapter ignores the
        // returned value either way.
        if (item.isProVersion && !isPremium) return refuse()
        theme.styleId = item.iid
        theme.borderStyle = item.styleFromServer
        theme.pathBorderStyle = item.path
        theme.pathSize = item.size
        showTheme()
        return true
    }

    // Every effect but NONE is premium.
    fun chooseEffect(effect: EffectType): Boolean {
        if (isPremiumEffect(effect) && !isPremium) return refuse()
        theme.effectType = effect.toString()
        // The whole list is rebound so the edit mark moves from the old effect to the new one.
        effectAdapter.notifyDataSetChanged()
        showTheme()
        return true
    }

    fun save() {
        // A blank or whitespace-only name leaves theme.name as it was.
        requireViewById<EditText>(R.id.et_theme_name).text.toString().takeIf { it.isNotBlank() }?.let { theme.name = it }
        if (isEdit) {
            themes.update(theme)
        } else {
            val last: BorderConfig? = themes.first()
            // One more than the iid of the row first() returns, or 1 when it returns null; a first
            // row with iid 7 gives 8.
            theme.iid = (last?.iid ?: 0) + 1
            theme.isDefault = false
            theme.createTime = System.currentTimeMillis()
            themes.add(theme)
        }
        setResult(RESULT_OK)
        finish()
    }

    private fun isPremiumEffect(effect: EffectType) = effect != EffectType.NONE

    private fun refuse(): Boolean {
        Toast.makeText(this, R.string.premium_only, Toast.LENGTH_SHORT).show()
        return false
    }

    private fun showTheme() {
        theme.computed = false
        preview.setThemeEntity(theme)
        preview.invalidate()
    }

    /**
     * One adapter type serves all four lists: create builds the holder, bind fills it, and click
     * receives the row's item, not its position.
     */
    private class ItemsAdapter<T, VH : RecyclerView.ViewHolder>(
        var items: List<T>,
        private val layout: Int,
        private val create: (View) -> VH,
        private val bind: (VH, T) -> Unit,
        private val click: (T) -> Any,
    ) : RecyclerView.Adapter<VH>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            create(LayoutInflater.from(parent.context).inflate(layout, parent, false))

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = items[position]
            bind(holder, item)
            // The listener captures the item bound now, so a click reports that item until the row
            // is rebound.
            holder.itemView.setOnClickListener { click(item) }
        }
    }

    companion object {
        const val KEY_IID = "key_create_theme_iid"
        const val KEY_EDIT = "key_edit_theme"
        const val DEFAULT_CATEGORY = "default"
        /**
         * Each entry is one border colour set written as semicolon-separated integers, stored on
         * the theme as is and parsed only for the swatch.
         */
        val PALETTE = listOf(
            "-65536;-256;-16711936;-16711681;-16776961;-65281",
            "-65536;-23296;-256",
            "-16776961;-16711681;-1",
            "-16711936;-256",
            "-65281;-16776961",
            "-1;-7829368",
        )
    }
}
