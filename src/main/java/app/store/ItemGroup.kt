/*
 * Contract for a clearable collection of user profiles with bulk add and full retrieval.
 */
package app.store

import model.UserProfile

interface ItemGroup {

    fun addAll(vararg items: UserProfile)

    fun getAll(): ArrayList<UserProfile>

    fun clear()


}
