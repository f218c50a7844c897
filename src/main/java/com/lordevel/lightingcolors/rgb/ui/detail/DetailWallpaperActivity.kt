/*
 * Shows wallpapers in a three-column grid and opens the download screen for the one the user
 * picks, sometimes after an interstitial ad. The presenter fetches data only when a network is
 * present and reports back through showWallpapers or showLoadError. The grid adapter reports picks
 * to onWallpaperSelected. That method stores the picked wallpaperModel so that handleAction can
 * pass it on later, either at once or after the ad closes. Whether an ad may show depends on the
 * remote config flag and on the isTrial and isPremium state set by setPremium.
 */
package com.lordevel.lightingcolors.rgb.ui.detail

import detailaction.DetailAction

import ads.AdManager

import progress.ProgressRunnable

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View

import tasks.PendingAction
import androidx.recyclerview.widget.GridLayoutManager

import com.lordevel.lightingcolors.rgb.App
import com.lordevel.lightingcolors.rgb.ui.BaseActivity
import com.lordevel.lightingcolors.rgb.ui.wallpaper.download.DownloadWallpaperActivity
import helpers.ViewHelper

import interstitial.AdCallback
import interstitial.InterstitialAd

import databinding.DetailWallpaperBinding

import model.WallpaperModel

import detailpresenter.DetailClickListener
import detailpresenter.DetailView
import detailpresenter.WallpaperDetailPresenter

import wallpapergrid.WallpaperGridAdapter
import wallpapergrid.WallpaperSelectListener

class DetailWallpaperActivity : BaseActivity(), DetailView, WallpaperSelectListener {

    companion object {
        /**
         * The click listeners get codes built from this base: 0 for back, 1 for premium and 2 for
         * the no-internet layout.
         */
        const val INITIAL_STATE = 0
    }

    lateinit var mBinding: DetailWallpaperBinding

    var adapter: WallpaperGridAdapter? = null
    var presenter: WallpaperDetailPresenter?=null
    var wallpaperModel: WallpaperModel? = null

    var interstitialAd: InterstitialAd? = null

    override fun inflateLayout() = DetailWallpaperBinding.inflate(layoutInflater).also {mBinding= it  }.root

    /**
     * A null capabilities object for the active network counts as offline. Otherwise the load runs
     * only if initPresenter has already set the presenter; if not, the progress bar keeps showing.
     */
    override fun checkNetworkAndLoad() {
        val cm =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
        if (networkCapabilities == null) {
            mBinding.progressBar.visibility = View.GONE
            mBinding.layoutNoInternet.visibility = View.VISIBLE
        } else {

            presenter?.requestData(this, "magic")
        }
    }

    override fun bindListeners() {
        mBinding.ivBack.setOnClickListener(DetailClickListener(this,INITIAL_STATE))
        mBinding.ivPremium.setOnClickListener(DetailClickListener(this,INITIAL_STATE+1))
        // This only takes effect if initRecycler has already created the adapter; while the
        // adapter is null, picks are never reported.
        adapter?.listener = this
        mBinding.layoutNoInternet.setOnClickListener(DetailClickListener(this,INITIAL_STATE+2))
    }

    override fun onAfterInit() {
        super.onAfterInit()

    }
    override fun initRecycler() {
        try {
            mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
            adapter = WallpaperGridAdapter(1)
            mBinding.recyclerView.adapter = adapter
            mBinding.progressBar.post(ProgressRunnable(mBinding.progressBar, 2))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initPresenter() {
        presenter= WallpaperDetailPresenter(0)
        // The presenter returns its results through this view, using showWallpapers and
        // showLoadError.
        presenter?.view = this
    }

    override fun onReady() {
    }

    override fun showWallpapers(items: List<WallpaperModel>) {
        mBinding.progressBar.visibility = View.GONE
        // The new list replaces the adapter's whole list rather than adding to it.
        adapter?.items = items
    }

    override fun showLoadError() {
        mBinding.progressBar.visibility = View.GONE
        mBinding.layoutNoInternet.visibility = View.VISIBLE
    }

    override fun setPremium(isPremium: Boolean) {
        this.isPremium=isPremium
        // The premium icon is shown only to users who are not premium.
        ViewHelper.setVisible(mBinding.ivPremium, !this.isPremium)
        if (shouldShowInterstitial()) {
            App.getInstance().post(PendingAction(18, this))
        }
    }

    /**
     * This is true only when the remote flag is on and the user is neither on trial nor premium.
     */
    fun shouldShowInterstitial(): Boolean {
        return App.getInstance().remoteConfig()
            .getBoolean("key_is_show_inter_edit_detail_theme") && !(isTrial || isPremium)
    }

    /**
     * Only ADS_DETAIL_MAGIC_WALLPAPER does anything; it sends the last picked wallpaper to the
     * download screen, serialized under the detail key.
     */
    fun handleAction(action: DetailAction) {
        when (action) {

            DetailAction.ADS_DETAIL_MAGIC_WALLPAPER -> {
                val intent = Intent(this, DownloadWallpaperActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("key_wallpaper_model_detail", wallpaperModel)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            else -> {}
        }
    }

    override fun onWallpaperSelected(wallpaperModel: WallpaperModel) {
        // The pick is stored first because handleAction may run later, once the ad is dismissed,
        // and reads this field.
        this.wallpaperModel = wallpaperModel
        val action = DetailAction.ADS_DETAIL_MAGIC_WALLPAPER

        val app = App.getInstance()
        val inter = interstitialAd
            // For example, if the first ad is still pending and the new-first-ads flag is false,
            // this goes to the else branch and navigation happens at once.
            if ((!app.isFirstInterAdsPending || app.remoteConfig().getBoolean("key_is_show_first_inter_ads_new"))
                    && inter != null && inter.isLoaded && shouldShowInterstitial()
                ){
                    AdManager.instance()
                        .showInterstitial(
                            this,
                            inter,
                            "detail_activity",
                            object : AdCallback() {
                                override fun onAdDismissed() {
                                    handleAction(action)
                                }
                            })
                } else {
                    // When an ad was wanted but could not be shown, the same pending action as in
                    // setPremium is posted and navigation goes ahead without waiting.
                    if (shouldShowInterstitial()) {
                        App.getInstance().post(PendingAction(18, this))
                    }
                    handleAction(action)
                }

        // The flag is cleared after the first pick whichever branch ran, so later picks depend
        // only on ad loading and shouldShowInterstitial.
        if (app.isFirstInterAdsPending) {
            app.isFirstInterAdsPending = false
        }
    }

}
