/*
 * Gson-mapped user record holding an id, a name and a premium flag, each tied to its JSON key.
 */
package model

import com.google.gson.annotations.SerializedName as FieldKey

class UserProfile {
    @FieldKey("id")
    var id = 0

    @FieldKey("name")
    var name = ""

    @FieldKey("is_premium")
    var isPremium = false
}
