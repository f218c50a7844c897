/*
 * Shows the custom themes stored in the database in a two-column grid and relays the user's taps
 * on them to the host activity. setupObservers creates the preference store, adapter and DAO that
 * setupAdapters, loadData and loadThemes use, so it must run before them. onCreateView creates the
 * binding that loadData and loadThemes dereference. loadThemes fills both the themes list and the
 * adapter, and keeps the stored theme id pointing at an existing row or at -1. Callbacks act on
 * the host only when it is the main activity, passing the chosen theme's iid and posting an event
 * there.
 */
package ui.theme

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.lordevel.lightingcolors.rgb.R
import app.init.BaseFragment
import app.store.ItemList
import com.lordevel.lightingcolors.rgb.databinding.FragmentThemeBinding
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import detailaction.DetailAction as ThemeEvent
import model.BorderConfig
import com.lordevel.lightingcolors.rgb.ui.main.MainNewActivity as MainActivity
import com.lordevel.lightingcolors.rgb.ui.adapter.ThemeAdapter
import prefs.PreferenceStore

class ThemeFragment : BaseFragment(), ThemeAdapter.ThemeListener {
    private lateinit var sharedPrefs: PreferenceStore
    private var adapter: ThemeAdapter? = null
    private var themeDao: ItemList? = null
    private val themes = ArrayList<BorderConfig>()
    /**
     * Last position given to onThemeSelected or onItemChecked; it stays -1 until one of them runs.
     */
    private var selectedPosition = -1
    private var binding: FragmentThemeBinding? = null

    fun loadThemes() {
        var items: ArrayList<BorderConfig>? = null
        try {
            items = themeDao?.findByName("custom")

            // A null or empty query result becomes an empty list and hides the grid, so the steps
            // below still run.
            if (items.isNullOrEmpty()) {
                items = ArrayList()
                binding!!.rvThemeCustom.visibility = View.GONE
            } else {
                binding!!.rvThemeCustom.visibility = View.VISIBLE
            }
            themes.clear()
            // Reset only when there is no custom theme or the current theme's row is gone.
            if (items.isEmpty() || themeDao?.get(sharedPrefs.getInt("key_iid_theme_data", -1)) == null) {
                // For example, a stored id of 7 whose row was deleted is reset here to -1.
                sharedPrefs.putInt("key_iid_theme_data", -1)
            }
            items.forEach { item ->
                themes.add(item)
            }
            // Adapter contents are replaced, not merged; with no adapter yet, only themes is
            // updated.
            adapter?.let { adt ->
                adt.items.clear()
                adt.items.addAll(themes)
                adt.refresh()
            }
        } catch (e: Exception) {
            // Any failure above is printed and swallowed, so callers never see it.
            e.printStackTrace()
        }
    }

    override fun onThemeSelected(position: Int) {
        selectedPosition = position
        val theme = adapter?.getItem(position)
        if (isMainActivity()) {
            (baseActivity as MainActivity).run {
                // A position with no item gives iid 0 here, while onItemChecked falls back to -1.
                themeIid = theme?.iid ?: 0
                postEvent(ThemeEvent.ADS_UPDATE_MAIN_THEME)
            }
        }
    }

    override fun onEditClick(position: Int) {
        val theme = adapter?.getItem(position) ?: return
        if (isMainActivity()) {
            (baseActivity as MainActivity).run {
                themeIid = theme.iid
                // Unlike onThemeSelected, this goes through performActionWithAd, whose ad flag
                // comes from isShowAd.
                performActionWithAd(ThemeEvent.ADS_UPDATE_MAIN_THEME, isShowAd("key_is_show_inter_detail_theme"), "main_activity")
            }
        }
    }

    override fun onDeleteClick(position: Int) {
        val theme = adapter?.getItem(position)
        AlertDialog.Builder(baseActivity).run {
            setTitle("Delete: " + theme?.name.toString())
            setMessage("Are you sure you want to delete this theme?")
            // Deletion happens only in ConfirmDeleteListener when OK is pressed; theme may be null
            // if the position has no item.
            setPositiveButton(R.string.ok, ConfirmDeleteListener(theme, this@ThemeFragment))
            setNegativeButton(R.string.cancel, null)
            show()
        }
    }

    override fun onItemChecked(position: Int) {
        selectedPosition = position
        val theme = adapter?.getItem(position)
        val themeId = theme?.iid ?: -1
        if (isMainActivity()) {
            (baseActivity as MainActivity).run {
                this.themeIid = themeId
                this.showDetail = true
                postEvent(ThemeEvent.ADS_MAIN_DETAIL_THEME)
            }
        }
        // For example, tapping the checked item 2 again gives checked false; tapping item 3
        // afterwards gives checked true at position 3.
        adapter?.let { adt ->
            // Tapping the already checked item again unchecks it
            adt.checked = !(adt.selectedPosition == selectedPosition && adt.checked)
            adt.selectedPosition = selectedPosition
            adt.refresh()
        }
    }

    override fun setupListeners() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentThemeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun setupMenu() {
        loadThemes()
    }

    override fun setupAdapters() {
        // Without a prior setupObservers call the adapter is null and no listener is set.
        adapter?.let { adt ->
            adt.listener =this
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        binding!!.rvThemeCustom.adapter = adapter
        binding!!.rvThemeCustom.layoutManager = GridLayoutManager(baseActivity, 2)
    }

    override fun setupObservers() {
        sharedPrefs = PreferenceStore.getInstance(baseActivity)
        adapter = ThemeAdapter(baseActivity)
        themeDao = AppDatabase.getInstance(baseActivity).itemList()
    }

    override fun releaseViews() {
    }

    override fun initViews() {
    }

}
