package ui.theme

import android.content.DialogInterface
import com.lordevel.lightingcolors.rgb.database.AppDatabase
import model.BorderConfig

// Deletes the theme once the user confirms, then reloads the list.
class ConfirmDeleteListener(private val theme: BorderConfig?, private val fragment: ThemeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        theme?.let { AppDatabase.getInstance(fragment.requireContext()).itemList().remove(it) }
        fragment.loadThemes()
    }
}
