/*
 * Shows another member's profile page. It reads the member id from the launching intent and asks
 * HomePagerViewModel for that profile. When profileLiveData delivers it, the header, avatar and
 * follow button are filled in, and a one-tab pager holds a ThirdPartyPageFragment for the same
 * member. onCreate must call loadProfile before setupFollowButton and setupViewPager, because both
 * read the lateinit memberId that loadProfile assigns.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.tablet.mine.ThirdPartyPageFragment
import app.viewmodel.HomePagerViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.StateBarTextColor
import com.zalsaro.common.expand.viewExpand.getColorInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.StateBarUtils
import com.zalsaro.network.bean.wemedia.UserProfileData
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.UserProfileBinding

@Route(path = "/tablet_mine/TabletThirdPartPageActivity")
class TabletThirdPartPageActivity : BaseVMActivity<HomePagerViewModel, UserProfileBinding>() {

    /**
     * Holds the latest profile from profileLiveData. It stays null until the first emission, so
     * follow taps made before then do nothing.
     */
    private var profile: UserProfileData.Profile? = null
    /**
     * Assigned once in loadProfile and then read by the follow click and the pager fragment;
     * reading it before loadProfile has run throws.
     */
    private lateinit var memberId: String
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var titleList: ArrayList<String>
    private lateinit var homepageAdapter: HomePagerAdapter


    override fun initVM(): HomePagerViewModel {
        return HomePagerViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than once in onCreate, so the black status-bar text and theme
        // colour are applied again each time the screen comes back to the foreground.
        StateBarUtils.initStatBar(StateBarTextColor.BLACK, 0, this)
        window.statusBarColor =
            this.getColorInt(R.color.skin_theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.back.setImageDrawable(
            this.getDrawable(R.drawable.ic_nav_back_reverse)
        )

        loadProfile()

        setupFollowButton()
        setupViewPager()
    }


    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_third_part_page
    }


    private fun loadProfile() {
        memberId = intent.getStringExtra("member_id").toString()
        // This only sends the request. The result arrives through profileLiveData and is handled
        // in startObserve.
        viewModel.getUserProfile(memberId)

    }

    private fun setupFollowButton() {
        dataBinding.followState.setOnClickListener {
            // Taps made while signed out are ignored.
            if (isSignIn()) {
                profile?.let {
                    // The current subscription flag goes to the view model along with the id. The
                    // button is then redrawn at once, without waiting for any reply.
                    viewModel.followUser(memberId, it.isSubscribe)
                    applyFollowState(it.isSubscribe == "Y")
                }
            }
        }
    }


    override fun startObserve() {
        viewModel.profileLiveData.observe(this) { profile ->
            dataBinding.setProfile(profile)
            this.profile = profile
            // The placeholder shows until the avatar image loads.
            dataBinding.avatar.loadImage(this,profile.avatar, R.drawable.placeholder_448x448)
            applyFollowState(profile.isSubscribe == "Y")
        }
    }

    /**
     * true draws the followed look: outlined background, secondary text colour and no icon. false
     * draws the follow look: theme background, on-theme text and a plus icon. For example, a
     * profile arriving with isSubscribe "Y" calls this with true.
     */
    private fun applyFollowState(anim: Boolean) {
        if (!anim) {
            val textColor = ContextCompat.getColor(this, R.color.skin_on_theme)
            val followBg = ContextCompat.getDrawable(this, R.drawable.common_sp_theme_r16)
            val plusIcon = ContextCompat.getDrawable(this, R.drawable.ic_follow_plus)
            dataBinding.followState.background = followBg
            dataBinding.followState.setTextColor(textColor)
            dataBinding.followState.text = getString(R.string.home_pager_follow)
            dataBinding.followState.setCompoundDrawablesWithIntrinsicBounds(
                plusIcon,
                null,
                null,
                null
            )
            profile?.isSubscribe = "Y"
        } else {
            dataBinding.followState.setBackgroundResource(R.drawable.common_sp_stoker1_r12)
            dataBinding.followState.text = getString(R.string.home_pager_followed)
            dataBinding.followState.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.skin_secondary_text
                )
            )
            dataBinding.followState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            profile?.isSubscribe = "N"


        }
    }

    /**
     * Only one page is built, so the tab bar shows a single tab titled home_pager_navigation.
     * titleList and fragmentList must stay the same length, because the adapter reads both by the
     * same position.
     */
    private fun setupViewPager() {
        titleList = ArrayList()
        fragmentList = ArrayList()

        titleList.add(getString(R.string.home_pager_navigation))
        fragmentList.add(
            ThirdPartyPageFragment.newInstance(memberId)
        )

        homepageAdapter = HomePagerAdapter(supportFragmentManager, fragmentList, titleList)
        dataBinding.viewPager.adapter = homepageAdapter
        // setupWithViewPager creates one tab per page and takes each tab's text from getPageTitle.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    }



    /**
     * Serves pages from a fixed list. getItem returns the stored instance rather than building a
     * new fragment, and getCount and getPageTitle read the two lists by the same index.
     */
    class HomePagerAdapter(fm: FragmentManager?, private var list: List<Fragment>, private var dateList: List<String>) : FragmentPagerAdapter(fm!!) {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Pages are kept instead of being destroyed
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Fragment =
            list[position]

        override fun getPageTitle(position: Int): CharSequence? {
            return dateList[position]
        }
    }
}
