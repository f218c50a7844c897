package com.lordevel.lightingcolors.rgb

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.billing.BillingRepository
import app.billing.BillingViewModel
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.control.libads.ads.openAds.AppResumeManager
import com.google.android.gms.ads.MobileAds
import com.lordevel.lightingcolors.rgb.utils.AppOpenManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager
import prefs.PreferenceStore
import remoteconfig.getRemoteConfig
import model.ThemeFactory

// The program's start: holds its parts, built once. WorkManager starts on demand with its
// configuration.
class App : Application(), Configuration.Provider {

    lateinit var preferenceStore: PreferenceStore
    lateinit var database: AppDatabase

    @JvmField
    var appContainer: AppContainer? = null

    @JvmField
    var isAdsInitialized = false

    // Run once the ads SDK has started; a later one replaces an earlier one.
    @JvmField
    var pendingAction: Runnable? = null

    var isFirstInterAdsPending = true

    private val mainHandler = Handler(Looper.getMainLooper())
    private var partsBuilt = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        ensureInitialized()
    }

    fun ensureInitialized() {
        if (partsBuilt) return
        partsBuilt = true
        preferenceStore = PreferenceStore.getInstance(this)
        database = AppDatabase.getInstance(this)
        ThemeFactory.instance = ThemeFactory(this)
        // App-open ads: on the launch screen, and whenever the app comes back to the front.
        AppOpenManager(this)
        AppResumeManager.getInstance().let {
            registerActivityLifecycleCallbacks(it)
            ProcessLifecycleOwner.get().lifecycle.addObserver(it)
        }
        // The launch screen waits for this key.
        remoteConfig().fetchAndActivate { preferenceStore.putBoolean(KEY_REMOTE_CONFIG_LOADED, true) }
        appContainer = AppContainer(BillingViewModel.ViewModelFactory(BillingRepository(BillingManager(this))))
    }

    fun remoteConfig(): FirebaseRemoteConfig = getRemoteConfig()

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    // Starts the ads SDK, then runs the action and any pending one on the main thread.
    fun initializeAds(action: Runnable) {
        MobileAds.initialize(this) {
            isAdsInitialized = true
            action.run()
            pendingAction?.run()
            pendingAction = null
        }
    }

    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    companion object {
        const val KEY_REMOTE_CONFIG_LOADED = "key_notify_update_remote_config"

        @JvmStatic
        var isOpenAdShowing = false

        @JvmStatic
        var isOpenAdRequested = false

        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance
    }
}
