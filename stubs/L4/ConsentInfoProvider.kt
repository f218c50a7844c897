// Stand-in for the consent SDK's entry point (not served here).
package L4

import android.content.Context
import java.util.function.Supplier

class ConsentInfoProvider private constructor() {
    @JvmField
    val consentInformationProvider = Supplier { ConsentForm() }

    companion object {
        @JvmStatic
        fun from(context: Context) = ConsentInfoProvider()
    }
}
