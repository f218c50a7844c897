package com.lordevel.lightingcolors.rgb.ui.detail

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.ui.lighting.edge.render.WallpaperRenderer
import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import com.lordevel.lightingcolors.rgb.ui.BaseActivity
import com.lordevel.lightingcolors.rgb.views.RoundWallpaperPreviewView
import model.BorderConfig
import prefs.PreferenceStore

/**
 * Shows the theme key_detail_theme_iid names, and Apply makes it the current theme (RESULT_OK).
 * A premium theme is applied only for a premium user. With no such theme the screen closes.
 */
class DetailThemeActivity : BaseActivity() {

    var theme: BorderConfig? = null

    override fun handleIntent(intent: Intent) {
        theme = AppDatabase.getInstance(this).itemList().get(intent.getIntExtra("key_detail_theme_iid", -1))
    }

    override fun inflateLayout(): View = layoutInflater.inflate(R.layout.activity_detail_theme, null)

    override fun initPresenter() {}

    override fun initRecycler() {
        val shown = theme ?: return
        requireViewById<RoundWallpaperPreviewView>(R.id.preview_detail_theme).setThemeEntity(shown)
        requireViewById<TextView>(R.id.tv_detail_theme_name).text = shown.name
    }

    override fun bindListeners() {
        requireViewById<View>(R.id.tv_apply_theme).setOnClickListener { applyTheme() }
    }

    override fun checkNetworkAndLoad() {}

    override fun onReady() {
        if (theme == null) finish()
    }

    override fun setPremium(isPremium: Boolean) {
        this.isPremium = isPremium
    }

    fun applyTheme(): Boolean {
        val chosen = theme ?: return false
        if (chosen.isPremium && !isPremium) {
            Toast.makeText(this, R.string.premium_only, Toast.LENGTH_SHORT).show()
            return false
        }
        PreferenceStore.getInstance(this).putInt(WallpaperRenderer.KEY_CURRENT_THEME, chosen.iid)
        // The main screen switches the overlay on with the applied theme.
        setResult(RESULT_OK, Intent().putExtra(WallpaperRenderer.KEY_CURRENT_THEME, chosen.iid))
        finish()
        return true
    }
}
