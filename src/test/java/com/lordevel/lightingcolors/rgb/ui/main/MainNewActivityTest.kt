/*
 * Before each test the database is seeded and KEY_SEEDED is stored, then open() runs setup and
 * idles so that the Conductor router and the custom theme list are filled. Tests reach rows
 * through holder(), which lays out the list so that view holders exist. Navigation is observed
 * through the shadow's queues of started activities and services, and results are fed back with
 * receiveResult as if the launched screens had returned. The tests cover recreation, the row
 * buttons, the overlay permission flow, editing, the bottom bar, the notification permission,
 * DetailAction routing, the ad-free flag, service resume and back.
 */
package com.lordevel.lightingcolors.rgb.ui.main

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.init.DatabaseSeeder
import app.init.DefaultSortedTable
import app.ui.lighting.edge.render.WallpaperRenderer
import app.viewholder.CustomThemeViewHolder
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import com.lordevel.lightingcolors.rgb.service.RgbService
import com.lordevel.lightingcolors.rgb.ui.create.CreateThemeActivity
import com.lordevel.lightingcolors.rgb.ui.detail.DetailThemeActivity
import com.lordevel.lightingcolors.rgb.ui.detail.DetailWallpaperActivity
import com.lordevel.lightingcolors.rgb.ui.wallpaper.download.DownloadWallpaperActivity
import com.lordevel.lightingcolors.rgb.views.CustomBottomNavigationView
import com.lordevel.lightingcolors.rgb.views.bottomview.CentreButton
import detailaction.DetailAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings
import prefs.PreferenceStore
import presenters.AppPresenter
import screens.MainController
import ui.theme.ThemeFragment

@RunWith(RobolectricTestRunner::class)
class MainNewActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = PreferenceStore.getInstance(context)

    @Before
    fun seed() {
        DatabaseSeeder(DefaultSortedTable(), context, AppDatabase.getInstance(context)).call()
        store.putBoolean(AppPresenter.KEY_SEEDED, true)
    }

    /**
     * A bare Conductor controller that is pushed on the router to show that back pops it before
     * the activity handles back.
     */
    class PlainController : Controller() {
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup, savedViewState: android.os.Bundle?) = android.view.View(inflater.context)
    }

    /**
     * Returns the controller rather than the activity so tests can recreate it; the idle lets the
     * asynchronous loads finish.
     */
    private fun open(): ActivityController<MainNewActivity> =
        Robolectric.buildActivity(MainNewActivity::class.java).setup().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun MainNewActivity.themes() = supportFragmentManager.findFragmentByTag(MainController.TAG_THEMES) as ThemeFragment

    /**
     * Lays the list out at 1080 by 4000 so holders are bound for the visible positions; for a
     * position outside that area the lookup returns null and the cast throws.
     */
    private fun MainNewActivity.holder(position: Int): CustomThemeViewHolder {
        val list = requireViewById<RecyclerView>(R.id.rv_theme_custom)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position) as CustomThemeViewHolder
    }

    @Test
    fun theRootShowsTheCustomThemesOnceAcrossRecreation() {
        val controller = open()
        val activity = controller.get()
        // Exactly one backstack entry, a MainController tagged "tag_first_controller".
        assertTrue(activity.router.backstack.single().controller is MainController)
        assertEquals("tag_first_controller", activity.router.backstack.single().tag())
        val custom = AppDatabase.getInstance(context).itemList().findByName("custom").map { it.iid }
        // The adapter lists the custom themes in the same order as the DAO query returns them.
        assertEquals(custom, (activity.requireViewById<RecyclerView>(R.id.rv_theme_custom).adapter as com.lordevel.lightingcolors.rgb.ui.adapter.ThemeAdapter).items.map { it.iid })
        val recreated = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation the router still holds one entry, so the root controller is not pushed
        // a second time.
        assertEquals(1, recreated.router.backstackSize)
    }

    @Test
    fun selectingCheckingAndDeletingThemes() {
        val activity = open().get()
        val first = activity.themes().let { AppDatabase.getInstance(context).itemList().findByName("custom")[0] }
        activity.holder(0).chooseButton.performClick()
        // Choose stores the row's iid as the current theme.
        assertEquals(first.iid, store.getInt(WallpaperRenderer.KEY_CURRENT_THEME, -1))

        // The first click on more opens the detail screen for a result and puts the adapter in
        // checked mode; a second click clears it.
        activity.holder(0).moreButton.performClick()
        val detail = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DetailThemeActivity::class.java.name, detail.component!!.className)
        assertEquals(first.iid, detail.getIntExtra("key_detail_theme_iid", -1))
        val adapter = activity.requireViewById<RecyclerView>(R.id.rv_theme_custom).adapter as com.lordevel.lightingcolors.rgb.ui.adapter.ThemeAdapter
        assertTrue(adapter.checked)
        activity.holder(0).moreButton.performClick()
        assertFalse(adapter.checked)

        // Remove asks for confirmation; the positive button deletes the row from the database and
        // the adapter, and because it was the current theme the stored value drops to -1.
        activity.holder(0).removeButton.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(AppDatabase.getInstance(context).itemList().findByName("custom").find { it.iid == first.iid })
        assertFalse(adapter.items.any { it.iid == first.iid })
        assertEquals(-1, store.getInt(WallpaperRenderer.KEY_CURRENT_THEME, 0))
    }

    @Test
    fun aChosenThemeStaysCurrentAcrossListReloads() {
        val controller = open()
        val activity = controller.get()
        activity.holder(0).chooseButton.performClick()
        val chosen = store.getInt(WallpaperRenderer.KEY_CURRENT_THEME, -1)
        activity.holder(0).moreButton.performClick()
        // A cancelled detail result and a recreation must both leave the chosen theme unchanged.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(chosen, store.getInt(WallpaperRenderer.KEY_CURRENT_THEME, -1))
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(chosen, store.getInt(WallpaperRenderer.KEY_CURRENT_THEME, -1))
    }

    @Test
    fun choosingOrApplyingAThemeSwitchesTheOverlayOnOnceDrawingOverAppsIsAllowed() {
        val activity = open().get()
        val shadow = shadowOf(activity)
        shadow.clearNextStartedActivities()
        // With drawing over apps denied, choose opens the overlay settings for this package for a
        // result, and a cancelled return starts no service.
        ShadowSettings.setCanDrawOverlays(false)
        activity.holder(0).chooseButton.performClick()
        val settings = shadow.nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:" + context.packageName, settings.dataString)
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertNull(shadow.nextStartedService)

        // Applying the first free theme in the detail screen returns RESULT_OK, and feeding that
        // result back makes the activity ask for the overlay settings again.
        val free = (activity.requireViewById<RecyclerView>(R.id.rv_theme_custom).adapter as com.lordevel.lightingcolors.rgb.ui.adapter.ThemeAdapter).items.indexOfFirst { !it.isPremium }
        activity.holder(free).moreButton.performClick()
        val detailIntent = shadow.nextStartedActivityForResult.intent
        val detail = Robolectric.buildActivity(DetailThemeActivity::class.java, detailIntent).setup().get()
        detail.requireViewById<View>(R.id.tv_apply_theme).performClick()
        shadow.receiveResult(detailIntent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        ShadowSettings.setCanDrawOverlays(true)
        // The permission is granted before the settings screen returns, so even a cancelled result
        // starts the service with the start action.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals("action_notification_start", shadow.nextStartedService.action)

        // Now that the permission is held, choose starts RgbService directly.
        activity.holder(0).chooseButton.performClick()
        assertEquals(RgbService::class.java.name, shadow.nextStartedService.component!!.className)
    }

    @Test
    fun editOpensTheThemeOnTheCreateScreenAndTheListShowsTheChange() {
        val activity = open().get()
        activity.holder(0).moreButton.performClick()
        // Pops the detail intent left by the more click, so the next queued intent is the one from
        // edit.
        shadowOf(activity).nextStartedActivityForResult
        activity.holder(0).editButton.performClick()
        val edit = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CreateThemeActivity::class.java.name, edit.component!!.className)
        assertTrue(edit.getBooleanExtra("key_edit_theme", false))
        val editor = Robolectric.buildActivity(CreateThemeActivity::class.java, edit).setup().get()
        editor.requireViewById<EditText>(R.id.et_theme_name).setText("Renamed")
        editor.save()
        // An OK result from the editor reloads the list, which then shows the new name.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, null)
        val adapter = activity.requireViewById<RecyclerView>(R.id.rv_theme_custom).adapter as com.lordevel.lightingcolors.rgb.ui.adapter.ThemeAdapter
        assertEquals("Renamed", adapter.items.single { it.iid == edit.getIntExtra("key_create_theme_iid", -1) }.name)
    }

    @Test
    fun theBottomBarOpensTheCatalogueAndItsCentreButtonCreatesATheme() {
        val activity = open().get()
        val bar = activity.requireViewById<CustomBottomNavigationView>(R.id.bottom_navigation)
        // Picking wallpapers opens DetailWallpaperActivity, while the bar's selection goes back to
        // themes.
        bar.selectedItemId = R.id.menu_wallpapers
        assertEquals(DetailWallpaperActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(R.id.menu_themes, bar.selectedItemId)
        // The centre button is searched for among the children of the bar's parent; single throws
        // if there is none or more than one.
        val centre = (bar.parent as ViewGroup).let { root -> (0 until root.childCount).map(root::getChildAt) }.single { it is CentreButton }
        centre.performClick()
        val create = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CreateThemeActivity::class.java.name, create.component!!.className)
        assertTrue(create.getBooleanExtra("key_is_create_new_theme", false))
    }

    @Test
    fun theNotificationPermissionIsAskedOnceAndTheAnswerRecorded() {
        val activity = open().get()
        val request = shadowOf(activity).lastRequestedPermission
        // Only POST_NOTIFICATIONS is requested; a denial is stored under
        // key_check_show_notification_permission, and a second open asks nothing.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(store.getBoolean("key_check_show_notification_permission", false))
        assertNull(shadowOf(open().get()).lastRequestedPermission)
    }

    @Test
    fun eachRoutedActionOpensItsScreen() {
        val activity = open().get()
        // themeIid is the iid that the detail and update actions pass on.
        activity.themeIid = 2
        val shadow = shadowOf(activity)
        shadow.clearNextStartedActivities()
        // UNUSED_0 starts no screen.
        activity.launchAction(DetailAction.UNUSED_0)
        assertNull(shadow.nextStartedActivity)
        activity.launchAction(DetailAction.ADS_DETAIL_WALLPAPER)
        assertEquals(DetailWallpaperActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        activity.launchAction(DetailAction.ADS_DETAIL_MAGIC_WALLPAPER)
        assertEquals(DownloadWallpaperActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        // The detail, create and update actions start their screens for a result: detail with iid
        // 2, create with iid -1 and the create-new flag, and update with iid 2 and the edit flag.
        activity.launchAction(DetailAction.ADS_MAIN_DETAIL_THEME)
        assertEquals(2, shadow.nextStartedActivityForResult.intent.getIntExtra("key_detail_theme_iid", -1))
        activity.launchAction(DetailAction.ADS_CREATE_THEME)
        val create = shadow.nextStartedActivityForResult.intent
        assertEquals(CreateThemeActivity::class.java.name, create.component!!.className)
        assertEquals(-1, create.getIntExtra("key_create_theme_iid", 0))
        assertTrue(create.getBooleanExtra("key_is_create_new_theme", false))
        activity.launchAction(DetailAction.ADS_UPDATE_MAIN_THEME)
        val edit = shadow.nextStartedActivityForResult.intent
        assertEquals(2, edit.getIntExtra("key_create_theme_iid", 0))
        assertTrue(edit.getBooleanExtra("key_edit_theme", false))
    }

    @Test
    fun adFreeIsPremiumOrRemoveAds() {
        val activity = open().get()
        // key_remove_ads_purchase follows premium or remove-ads: remove-ads on with premium off
        // gives true, both off gives false, and premium on gives true.
        activity.setRemoveAds(true)
        activity.setPremium(false)
        assertTrue(store.getBoolean("key_remove_ads_purchase", false))
        activity.setRemoveAds(false)
        assertFalse(store.getBoolean("key_remove_ads_purchase", true))
        activity.setPremium(true)
        assertTrue(store.getBoolean("key_remove_ads_purchase", false))
    }

    @Test
    fun resumeGoesOnlyToARunningService() {
        // With no running service, opening starts nothing; once RgbService is listed as running,
        // opening sends it the resume action.
        assertNull(shadowOf(open().get()).nextStartedService)
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(context, RgbService::class.java) }
        shadowOf(context.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        val started = shadowOf(open().get()).nextStartedService
        assertEquals("action_notification_resume", started.action)
    }

    @Test
    fun backGoesToTheRouterFirst() {
        val activity = open().get()
        activity.router.pushController(RouterTransaction.with(PlainController()))
        // Back pops the pushed PlainController, leaving one entry, and the activity does not
        // finish.
        activity.onBackPressed()
        assertEquals(1, activity.router.backstackSize)
        assertFalse(activity.isFinishing)
    }
}
