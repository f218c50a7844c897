/*
 * Base fragment that fixes the view lifecycle for subclasses: once the view exists it calls the
 * setup hooks in a set order, and it releases views before the view is destroyed.
 */
package app.init

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lordevel.lightingcolors.rgb.ui.BaseActivity
import com.lordevel.lightingcolors.rgb.ui.main.MainNewActivity as MainActivity

abstract class BaseFragment : Fragment(), MessageLogger {
    abstract fun initViews()

    abstract fun setupObservers()

    abstract fun setupAdapters()

    abstract fun loadData()

    abstract fun setupMenu()

    abstract fun releaseViews()

    abstract fun setupListeners()

    /**
     * Deliberately empty and final, so logging through this fragment produces no output.
     */
    final override fun log(message: String) {
    }

    final override fun onDestroyView() {
        releaseViews()
        super.onDestroyView()
    }

    /**
     * Views are initialized before listeners, observers and data loading use them, and adapters
     * are set up last.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
        setupObservers()
        loadData()
        setupMenu()
        setupAdapters()
    }

    /**
     * Fails when the fragment is detached or its host is not a BaseActivity.
     */
    val baseActivity: BaseActivity
        get() = activity as BaseActivity

    fun isMainActivity() = activity is MainActivity
}
