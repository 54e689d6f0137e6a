/*
 * Caches the inflated layout in contentView and drives lazy loading from onResume. The first
 * resume while the fragment is not hidden calls lazyInit and sets isLoaded. Later resumes and
 * pauses report onVisibleChange(true) and onVisibleChange(false). onDestroyView clears both the
 * cache and the flag, so a recreated view runs lazyInit again. Back presses are delegated to
 * HandleBackUtil.
 */
package com.zalsaro.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.zalsaro.common.R
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.HandleBackInterface
import com.zalsaro.common.util.HandleBackUtil
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.StateBarUtils
import com.zalsaro.common.util.UserInfoUtils
import router.RouterHelper

abstract class BaseFragment : Fragment(), HandleBackInterface {

    //view是否被加载，防止重复加载
    var isLoaded = false
        /**
         * Only this class changes the flag: it is set in onResume and cleared in onDestroyView.
         */
        private set

    open var viewpagerPosition: Int = 0

    /**
     * 可继承的view，如果子类界面布局刷新需求简单的话，直接用这个view构造就ok了！
     */
    var contentView: View? = null
    private var title: TextView? = null
    private var back: View? = null

    val TAG: String = javaClass.simpleName

    var fragmentName: String = "";

    /**
     * 懒加载方法，初始化数据
     */
    abstract fun lazyInit()

    /**
     * 可以在此刷新数据
     */
    open fun onVisibleChange(isVisible: Boolean){

    }

    fun initBaseTopView() {
        // Looked up inside contentView; if a layout lacks these ids the fields stay null and
        // setToolbar changes nothing.
        title = contentView?.findViewById(R.id.title)
        back = contentView?.findViewById(R.id.back)
    }

    open fun setToolbar(title: String) {
        // Passes hideBack = true, which leaves the back view as it is; only false sets it to GONE.
        setToolbar(title, true)
    }

    open fun setToolbar(title: String, hideBack: Boolean) {
        if (!hideBack) {
            back?.apply {
                visibility = View.GONE
            }
        }
        this.title?.apply {
            text = title
        }
    }

    /**
     * 布局文件id
     */
    @LayoutRes
    abstract fun createViewLayoutId(): Int


    open fun initStatBar(textColor: StateBarTextColor) {
        StateBarUtils.initStatBar(textColor, 0, activity)
    }



    override fun onBackPressed() = HandleBackUtil.handleBackPress(this)


    fun isLoggedIn(): Boolean {
        return UserInfoUtils.isLogged()
    }

    fun logOut() {
        UserInfoUtils.clearAllData()
    }

    fun userInfo(): LoginData.UserInfo {
        return UserInfoUtils.userInfo().userInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        RouterHelper.getInstance().inject(this)//注册组件化
        // A view can have only one parent, so a cached view is detached first; otherwise the
        // container would throw IllegalStateException when adding it.
        if (contentView != null) {
            //防止重叠赋值
            val parent = contentView?.parent
            if (parent is ViewGroup) {
                (parent as? ViewGroup)?.removeView(contentView)
            }
            return contentView
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView = inflater.inflate(createViewLayoutId(), container, false)
            initBaseTopView()
            return contentView
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e(TAG, "onResume: isLoaded---> $isLoaded isHidden---> $isHidden")
        // This check comes before lazyInit, so the first resume calls lazyInit only. For example,
        // with isLoaded false, the first resume skips this branch and runs lazyInit; the second
        // resume reports onVisibleChange(true).
        if (isLoaded) {
            onVisibleChange(true)
        }
        // A fragment hidden at its first resume postpones lazyInit until a resume where isHidden
        // is false.
        if (!isLoaded && !isHidden) {
            lazyInit()
            isLoaded = true
        }
    }

    override fun onPause() {
        super.onPause()
        if (isLoaded) {
            onVisibleChange(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting here makes the next onCreateView inflate a fresh layout and the next resume
        // call lazyInit again.
        isLoaded = false
        contentView = null
    }

}
