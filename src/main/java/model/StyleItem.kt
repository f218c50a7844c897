/*
 * Gson-mapped style item whose JSON keys come from the aliased SerializedName annotation. Alias
 * properties read and write the same fields under other names. The parsed style type is not
 * derived automatically: it stays DEF until updateStyleType runs after the style string is set.
 */
package model

import com.google.gson.annotations.SerializedName as FieldKey
import java.util.Locale

class StyleItem {
    @FieldKey(value = "id") var id = 0
    @FieldKey(value = "iid") var iid = 0
    @FieldKey(value = "name") var name = ""
    @FieldKey(value = "style") var styleFromServer : String = Mode.DEF.toString()
    @FieldKey(value = "size") var size : Int = 64
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @FieldKey(value = "is_online")
    var isOnline = false

    @FieldKey(value = "is_premium")
    var isProVersion = false

    @FieldKey(value = "is_default")
    var isDefaultItem = false

    @FieldKey(value = "path")
    var path = ""

    @FieldKey(value = "category")
    var category = ""

    // Other names the seeder sets these fields by.
    var instanceId: Int get() = iid; set(value) { iid = value }
    var isDefault: Boolean get() = isDefaultItem; set(value) { isDefaultItem = value }
    var style: String get() = styleFromServer; set(value) { styleFromServer = value }
    var isPremium: Boolean get() = isProVersion; set(value) { isProVersion = value }

    /**
     * Only updateStyleType can change this value, because the setter is private.
     */
    var styleType: Mode = Mode.DEF
        get() {
            return field
        }
        private set
    fun updateStyleType() {
        styleType = try {
            // Upper-casing with Locale.ROOT keeps the lookup independent of the device locale. A
            // string that matches no Mode constant makes valueOf throw, and the type then falls
            // back to DEF.
            Mode.valueOf(styleFromServer.uppercase(Locale.ROOT))
        } catch (ex: Exception) {
            ex.printStackTrace()
            Mode.DEF
        }
    }

}
