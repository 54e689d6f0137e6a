/*
 * Runs a first-launch guide of four image pages with a row of indicator dots below them. The dot
 * for the current page uses the selected drawable and all others use the unselected one. The open
 * button appears only on the last page; tapping it clears the first-open flag, starts
 * SplashActivity and finishes. Back key-down is consumed, so the button is the way to leave the
 * screen.
 */
package com.zalsaro.ott

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import adapter.ImagePagerAdapter
import app.databinding3.ViewPagerPointsBaseBinding
import app.viewmodel.EmptyViewModel
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.StateBarUtils
import com.zalsaro.common.util.UserInfoUtils

class FirstStarTipsActivity : BaseVMActivity<EmptyViewModel, ViewPagerPointsBaseBinding>() {
    private lateinit var pagerAdapter: ImagePagerAdapter
    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_first_star_tips
    }

    override fun startObserve() {
    }

    override fun finish() {
        super.finish()
        // The exit animation is applied on every finish, including the one from the open button.
        overridePendingTransition(0, R.anim.dialog_anim_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first-open flag is cleared before SplashActivity is started.
        dataBinding.open.setOnClickListener {
            //for guide finish
            UserInfoUtils.setFirstOpen(false)
            //to splash
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }

        StateBarUtils.transparencyBar(this)
        // The order of this list sets the page order, and the loop below adds one dot per image.
        val imageList: MutableList<Int> = ArrayList()
        imageList.add(R.drawable.first_ad_0)
        imageList.add(R.drawable.first_ad_01)
        imageList.add(R.drawable.first_ad_02)
        imageList.add(R.drawable.first_ad_03)

        for (i in 0..<imageList.size) {
            val point = ImageView(this)
            //布局
            val pointParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams
                    .WRAP_CONTENT
            )
            //四个参数 左上右下
            pointParams.setMargins(10f.getDpInt(), 0, 0, 0)
            point.layoutParams = pointParams
            // The first dot starts selected because page 0 is shown first, and ViewPager does not
            // call onPageSelected for that first page.
            if (i == 0) {
                //设置默认选中的图片
                point.setImageResource(R.drawable.view_pager_select)
            } else {
                point.setImageResource(R.drawable.view_pager_un_select)
            }
            dataBinding.pointParent.addView(point)
        }
        pagerAdapter = ImagePagerAdapter(this, imageList)
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The page position is matched to the dot's child index, which works only while there
            // is one dot per page.
            override fun onPageSelected(position: Int) {
                //进来设置圆点显示
                val pointParent = dataBinding.pointParent
                pointParent.visibility = View.VISIBLE
                //设置轮播到指定页显示图片
                for (i in 0..<pointParent.childCount) {
                    val childAt = pointParent.getChildAt(i) as ImageView
                    if (position == i) {
                        childAt.setImageResource(R.drawable.view_pager_select)
                    } else {
                        childAt.setImageResource(R.drawable.view_pager_un_select)
                    }
                    // This check does not depend on i, so each pass through the loop sets the same
                    // visibility for the open button: visible only on page 3 of 0–3.
                    if (position == pointParent.childCount - 1) {
                        //如果是最后一个页面
                        dataBinding.open.visible()
                    } else {
                        dataBinding.open.gone()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        dataBinding.viewPager.offscreenPageLimit = imageList.size
        //viewPager预加载更多的页面。默认进加载当前页，这样不会出现跳页情况。此处代表进入页面就加载所有页面
        dataBinding.viewPager.adapter = pagerAdapter
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true for Back key-down consumes the event before the default handling can
        // close the guide, and all other keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
