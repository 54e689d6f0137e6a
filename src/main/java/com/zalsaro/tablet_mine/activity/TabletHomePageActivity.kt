/*
 * Shows the signed-in user's profile screen: the avatar, profile fields bound from
 * HomePagerViewModel, and a three-tab pager. It also has click targets that open other screens,
 * passing the user's member id. The profile is requested in both onCreate and onResume, and each
 * emission of profileLiveData is bound straight into the layout. The user info is read once into
 * info, and every click handler uses it.
 */
package com.zalsaro.tablet_mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.StateBarTextColor
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.expand.viewExpand.getColorInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.StateBarUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import app.tablet.mine.ThirdPartyPageFragment
import app.tablet.mine.TrendsFragment
import app.viewmodel.HomePagerViewModel
import tablet.mine.binding.ProfileBindingBase

@Route(path = "/tablet_mine/TabletHomePageActivity")
class TabletHomePageActivity :
    BaseVMActivity<HomePagerViewModel, ProfileBindingBase>() {
    private lateinit var info: LoginData.UserInfo
    private lateinit var titleList: ArrayList<String>
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var homepageAdapter: HomePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.backButton.setImageDrawable(getDrawable(R.drawable.ic_nav_back_reverse))
        // Throws if no user info is stored. Both profile requests and all click handlers depend on
        // info.
        info = UserInfoUtils.userInfo()?.userInfo!!
        dataBinding.avatar.loadImage(this, info.avatar)
        bindClickListeners()
        initViewPager()
        viewModel.getUserProfile(info.memberId)
        // The edit button stays visible only for the master account.
        if (!UserInfoUtils.isMasterAccount()) {
            dataBinding.editButton.gone()
        }
    }

    /**
     * Asks for the profile again every time the screen returns to the foreground. On first start
     * this adds to the request made in onCreate.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserProfile(info.memberId)
        StateBarUtils.initStatBar(StateBarTextColor.BLACK, 0, this)
        window.statusBarColor = getColorInt(R.color.skin_theme)
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_home_page
    }

    private fun bindClickListeners() {
        dataBinding.followersLayout.setOnClickListener { onFollowersClick(it) }
        dataBinding.praisedLayout.setOnClickListener { onPraiseClick(it) }
        // The following area opens the same fan screen as the followers area. Only the KEY_IS_FANS
        // flag differs.
        dataBinding.followingLayout.setOnClickListener { onFansClick(it) }
        dataBinding.editButton.setOnClickListener { onEditClick(it) }
    }

    override fun startObserve() {
        viewModel.profileLiveData.observe(this) {
            dataBinding.setProfile(it)
        }
    }

    override fun initVM(): HomePagerViewModel {
        return HomePagerViewModel()
    }

    private fun initViewPager() {
        titleList = ArrayList()
        fragmentList = ArrayList()

        // The title order must match the fragment order below, because the adapter looks up both
        // lists by the same position.
        titleList.add(getString(R.string.home_pager_navigation))
        titleList.add(getString(R.string.home_pager_activity))
        titleList.add(getString(R.string.home_pager_comments))

        // Read again from UserInfoUtils and nullable here. toString() turns a null id into the
        // text "null" before it reaches the fragment.
        val memberId = UserInfoUtils.userInfo()?.userInfo?.memberId

        //navigation fragment
        fragmentList.add(ThirdPartyPageFragment.newInstance(memberId.toString()))
        //trends fragment
        fragmentList.add(TrendsFragment.newInstance(true))
        //comments fragment
        fragmentList.add(TrendsFragment.newInstance(false))

        homepageAdapter = HomePagerAdapter(
            supportFragmentManager,
            fragmentList,
            titleList
        )

        dataBinding.viewPager.adapter = homepageAdapter
        // The tab labels come from HomePagerAdapter.getPageTitle.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    }

    /**
     * Pages and titles are looked up by position in two parallel lists. The titles list needs at
     * least as many entries as the fragments list.
     */
    class HomePagerAdapter(
        fragmentManager: FragmentManager?,
        list: List<Fragment>,
        dateList: List<String>
    ) : FragmentPagerAdapter(fragmentManager!!) {
        private var fragments: List<Fragment> = list
        private var titles: List<String> = dateList
        /**
         * Leaving this empty skips the base class's teardown of off-screen pages, so their
         * fragments stay attached.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    /**
     * onClick Follower
     */
    fun onFollowersClick(view: View) {
        val bundle = Bundle()
        bundle.putString("member_id", info.memberId)
        // A value of true selects fans mode on TabletFanActivity. onFansClick sends false.
        bundle.putBoolean(TabletFanActivity.KEY_IS_FANS, true)
        val intent = Intent(this, TabletFanActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * onClick 被赞
     */
    fun onPraiseClick(view: View) {
        val bundle = Bundle()
        // TabletGetPraiseActivity requires this extra and throws if it is missing.
        bundle.putString("member_id", info.memberId)
        val intent = Intent(this, TabletGetPraiseActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)

    }

    /**
     * onClick Fans
     */

    fun onFansClick(view: View) {
        val bundle = Bundle()
        bundle.putString("member_id", info.memberId)
        bundle.putBoolean(TabletFanActivity.KEY_IS_FANS, false)
        val intent = Intent(this, TabletFanActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * show Edit
     */
    fun onEditClick(view: View) {
        // No member id is passed to the edit screen.
        startActivity(Intent(this, TabletEditInfoActivity::class.java))
    }

}
