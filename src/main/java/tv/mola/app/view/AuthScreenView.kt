/*
 * Shows the login and register forms as two tabs of a ViewPager2 and passes the navigation
 * arguments to both. The view model keeps the selected tab across view recreation. On a first
 * open, the register tab is chosen when an email argument is present. toRegisterPage lets the
 * login form, which receives this fragment, switch tabs.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import tv.mola.app.R
import tv.mola.app.adapter.TabScreenAdapter
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.AuthScreenBinding
import tv.mola.app.utils.AuthUtils

/**
 * The login and register tabs. The arguments tell both forms where a finished login or sign-up leads.
 */
class AuthScreenView : Fragment(R.layout.auth_screen), AuthUtils {
    private val args: AuthScreenViewArgs by navArgs()
    private val viewModel by lazy(AuthScreenViewModelProvider(this, null, null))
    private val binding by viewBinding(AuthScreenBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = listOf(getString(R.string.tvapp_tab_login), getString(R.string.tvapp_tab_register))
        // The order of screens must match the order of tabs, because TabLayoutMediator labels each
        // page by position: 0 is login and 1 is register.
        val screens = listOf(
            LoginScreenView(args.authFromSubsList, args.authFromContent, args.subsId, args.authFromQuiz,
                args.showId, args.state, this),
            RegisterScreenView(args.email, args.authFromSubsList, args.authFromContent, args.subsId,
                args.authFromQuiz, args.showId, args.state)
        )
        binding.viewpager2.adapter = TabScreenAdapter(this, screens)
        TabLayoutMediator(binding.tabLayout, binding.viewpager2) { tab, position ->
            tab.text = tabs[position]
        }.attach()
        // A saved tab always wins. With none saved, a non-empty email opens tab 1 (register) and
        // an empty one opens tab 0 (login).
        binding.viewpager2.currentItem = viewModel.selectedTab.value ?: if (args.email.isNotEmpty()) 1 else 0
        // Every selection is saved, which is what lets the line above restore the tab after the
        // view is recreated.
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.saveSelectedTab(position)
            }
        })
    }

    /**
     * tabIndex is used directly as a page index (0 is login, 1 is register). Out-of-range values
     * are clamped by ViewPager2.
     */
    override fun toRegisterPage(tabIndex: Int) {
        binding.viewpager2.currentItem = tabIndex
    }
}
