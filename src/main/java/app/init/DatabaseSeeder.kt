/*
 * Rebuilds the database's seed content from bundled assets, each stored as Base64 text that is
 * decoded to UTF-8 JSON and parsed with Gson. The border theme table is emptied, then refilled
 * with an app-named default theme, the entries of the first theme asset, four built-in premium RGB
 * effect themes and the entries of the second theme asset, numbered by iid along the way. The
 * group and style tables are then emptied and refilled with one style per plain Mode, plus a
 * vector style for each icon and a text style for each font in every icon pack, with one group per
 * pack. It runs as a Callable, so an executor decides when call() happens.
 */
package app.init

import android.content.Context
import android.util.Base64
import app.iconpack.IconPack
import com.lordevel.lightingcolors.rgb.App
import com.lordevel.lightingcolors.rgb.R
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import com.google.gson.Gson
import model.BorderConfig
import model.StyleItem
import model.UserProfile
import com.lordevel.lightingcolors.rgb.utils.AssetReader
import model.EffectType
import model.Mode
import model.ThemeFactory
import java.util.concurrent.Callable

class DatabaseSeeder(val owner: DefaultSortedTable, val context: Context, val appDatabase: AppDatabase) : Callable<Unit> {
    override fun call() {
        val borderItems = appDatabase.itemList()
        borderItems.clear()
        val borderItemList = mutableListOf<BorderConfig>()
        borderItemList.addAll(
            Gson().fromJson(
                String(
                    Base64.decode(
                        AssetReader.getInstance(context).read("json/etheme.json"),
                        Base64.DEFAULT
                    ),
                    Charsets.UTF_8
                ),
                Array<BorderConfig>::class.java
            )
        )

        // This app-named default theme is added before the parsed themes, and no iid is set for it
        // here.
        borderItems.add(
            newTheme().apply {
                name = context.getString(R.string.app_name)
                borderStyle = Mode.DEF.name
                tag = "hot,custom"
                effectType = EffectType.NONE.toString()
                isDefault = true
            }
        )
        // Parsed themes are renumbered 1, 2, 3… in file order, overwriting any iid from the JSON.
        // For example, three entries become 1, 2 and 3.
        var parsedIid = 1
        borderItemList.forEach { theme ->
            theme.iid = parsedIid++
        }
        borderItems.addAll(*borderItemList.toTypedArray())

        // Numbering continues from the iid of the row returned by first(), plus one, or from 1
        // when first() returns null. For example, if that row has iid 3, the four built-in themes
        // get 4 to 7.
        var nextIid = borderItems.first()?.let { it.iid + 1 } ?: 1
        // The four built-in premium effect themes differ only in name and effect type, and each
        // takes the next iid in turn.
        borderItems.add(
            newTheme().apply {
                iid = nextIid++
                name = "RGB Run"
                borderStyle = Mode.DEF.name
                isPremium = true
                effectType = EffectType.RUN.toString()
                tag = "new,custom"
                isDefault = true
            }
        )
        borderItems.add(
            newTheme().apply {
                iid = nextIid++
                name = "RGB Snake"
                borderStyle = Mode.DEF.name
                isPremium = true
                effectType = EffectType.R_SNAKE.toString()
                tag = "new,custom"
                isDefault = true
            }
        )
        borderItems.add(
            newTheme().apply {
                iid = nextIid++
                name = "RGB Snake 2"
                borderStyle = Mode.DEF.name
                isPremium = true
                effectType = EffectType.SNAKE_2.toString()
                tag = "new,custom"
                isDefault = true
            }
        )

        borderItems.add(
            newTheme().apply {
                iid = nextIid++
                name = "RGB Snake Run"
                borderStyle = Mode.DEF.name
                isPremium = true
                effectType = EffectType.R_SNAKE_RUN.toString()
                tag = "new,custom"
                isDefault = true
            }
        )
        val borderItemList2 = mutableListOf<BorderConfig>()
        borderItemList2.addAll(
            Gson().fromJson(
                String(
                    Base64.decode(
                        AssetReader.getInstance(context).read("json/etheme2.json"),
                        Base64.DEFAULT
                    ),
                    Charsets.UTF_8
                ),
                Array<BorderConfig>::class.java
            )
        )
        // Entries from the second asset continue the same counter. In the example above they start
        // at 8.
        borderItemList2.forEach { theme ->
            theme.iid = nextIid++
        }
        borderItems.addAll(
            *borderItemList2.toTypedArray()
        )
        val iconPacks = mutableListOf<IconPack>()
        val styleItems = appDatabase.itemStore()
        val itemGroups = appDatabase.itemGroup()
        // Both tables are emptied before any group or style row is built.
        itemGroups.clear()
        styleItems.clear()
        val iconPackJson = String(
            Base64.decode(AssetReader.getInstance(context).read("json/eicon.json"), Base64.DEFAULT),
            Charsets.UTF_8
        )
        // sid numbers every style item across plain modes, icons and fonts. It is pre-incremented,
        // so the first id is 1.
        var sid = 0;
        val styleItemList = mutableListOf<StyleItem>()
        for (style in Mode.values()) {
            // VECTOR and TEXT are skipped here because styles of those kinds are created per icon
            // and per font from the icon packs below.
            if (style == Mode.VECTOR || style == Mode.TEXT)
                continue
            val styleItem = StyleItem()
            styleItem.also {
                it.instanceId = ++sid
                it.name = style.toString()
                it.category = "default"
                it.isDefault = true
                it.size = 64
                it.style = style.toString()
            }
            styleItemList.add(styleItem)
        }
        // Pack items are numbered after all the plain modes. With N plain modes, the first icon
        // gets sid N+1.
        iconPacks.addAll(Gson().fromJson(iconPackJson, Array<IconPack>::class.java))
        val profiles = mutableListOf<UserProfile>()

        for (iconPack in iconPacks) {
            val profile = UserProfile()
            profile.also {
                // A pack without a name is grouped as "default", and its icons and fonts use that
                // same name as their category.
                it.name = iconPack.name ?: "default"
            }
            profiles.add(profile)
            // Each icon's path data pieces are joined in order into one string. Null pieces are
            // skipped, and an icon without paths gets an empty path.
            iconPack.icons?.forEach { icon ->
                val path = StringBuilder()
                icon.paths?.forEach { p ->
                    p.data?.let { pd -> path.append(pd) }
                }
                val styleItem = StyleItem()
                styleItem.also {
                    it.instanceId = ++sid
                    it.name = icon.name ?: ""
                    it.category = profile.name
                    it.isDefault = true
                    // When an icon has no size, it falls back to 64, the same size the plain mode
                    // styles use.
                    it.size = icon.size ?: 64
                    it.style = Mode.VECTOR.toString()
                    it.path = path.toString()
                    it.isPremium = icon.isPremium
                }
                styleItemList.add(styleItem)
            }
            // Fonts become TEXT styles in the pack's category. Their ids continue after the pack's
            // icons.
            iconPack.fonts?.forEach { font ->
                val styleItem = StyleItem()
                styleItem.also {
                    it.instanceId = ++sid
                    it.name = font.name ?: ""
                    it.category = profile.name
                    it.isDefault = true
                    it.size = 64
                    it.style = Mode.TEXT.toString()
                    it.path = font.path.toString()
                    it.isPremium = font.isPremium
                }
                styleItemList.add(styleItem)
            }
        }
        // Groups and styles are inserted only once both lists are complete, in pack order.
        itemGroups.addAll(*profiles.toTypedArray())
        styleItems.addAll(*styleItemList.toTypedArray())
    }

    // Creates the shared factory on first use, then builds a new theme from it.
    private fun newTheme(): BorderConfig {
        if (ThemeFactory.instance == null) {
            ThemeFactory.instance = ThemeFactory(App.getInstance())
        }
        // This converts a factory that is still null into the same exception that an uninitialized
        // lateinit access would raise.
        if (ThemeFactory.instance == null) {
            throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
        }
        return ThemeFactory.get().createTheme()
    }
}
