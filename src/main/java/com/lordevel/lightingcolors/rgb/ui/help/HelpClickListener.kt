/*
 * One listener class serves the help screen's buttons, chosen by kind: 0 closes the screen, 1
 * opens a mail app addressed to the contact_email string.
 */
package com.lordevel.lightingcolors.rgb.ui.help

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.lordevel.lightingcolors.rgb.R

// Case 0: back. Case 1: an email to the app's contact address.
class HelpClickListener(private val activity: HelpActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> try {
                // Only apps that handle mailto can answer ACTION_SENDTO; with none installed
                // startActivity throws, and a toast is shown instead.
                activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email))))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, R.string.no_email_app, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
