package com.lordevel.lightingcolors.rgb

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import catalogue.CatalogueServer
import detailpresenter.WallpaperDetailPresenter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import prefs.PreferenceStore
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of the test run): boots App under Robolectric, starts
 * -Dstart=<class> (an activity or a service; default the launcher) with -Dextras=k=v;k=v, follows
 * the screens it opens by itself and writes a PNG of each one to target/screens/. The wallpaper
 * catalogue comes from the stand-in server over stubs/catalogue/data.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        CatalogueServer(File("stubs/catalogue/data")).use { catalogue ->
            PreferenceStore.getInstance(app).putString(WallpaperDetailPresenter.KEY_SERVER, catalogue.address)
            start(app)
        }
    }

    private fun start(app: Context) {
        val name = System.getProperty("start").orEmpty()
        val intent = if (name.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("No launcher activity yet: name one with -Dstart=<class>")
        } else {
            Intent().setClassName(app, if (name.startsWith(".")) app.packageName + name else name)
        }
        System.getProperty("extras").orEmpty().split(";").filter { "=" in it }.forEach {
            val (key, value) = it.split("=", limit = 2)
            when {
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                else -> intent.putExtra(key, value)
            }
        }
        val type = Class.forName(intent.component!!.className)
        if (Service::class.java.isAssignableFrom(type)) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(type as Class<Service>, intent).create().startCommand(0, 1)
            idle()
            println("StartApp: started service ${type.name}")
            return
        }
        val screens = File("target/screens").apply { mkdirs() }
        var next: Intent? = intent
        var count = 0
        while (next != null && count < 10) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            idle()
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(screens, "%02d-%s.png".format(++count, activity.javaClass.simpleName))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("StartApp: ${activity.javaClass.name} -> $file")
            // The next screen opened; a permission request (no component) is passed over.
            next = generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity }
                .firstOrNull { it.component != null }
        }
    }

    // Lets the app move on by itself: five seconds of its main thread, and of its other threads.
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(50)
    }
}
