/*
 * Base fragment that builds its view model in onCreate through initVM, inflates its data-binding
 * layout once and reuses that root view afterwards, and runs initView then startObserve from
 * lazyInit. Helper methods navigate through ARouter postcards or fetch view models scoped to this
 * fragment or to its activity.
 */
package com.zalsaro.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.Postcard
import com.zalsaro.common.util.LogUtil
import router.RouterHelper

abstract class BaseVMFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment() {
    lateinit var viewModel: VM
    lateinit var dataBinding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before any view exists, so initView and startObserve can already use viewModel;
        // initVM may itself call bindViewModel.
        viewModel = initVM()
        LogUtil.e(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A retained root is returned instead of being inflated again, but it must first leave its
        // old parent, because Android throws when a view that still has a parent is added again.
        // On this path dataBinding keeps the binding from the first inflation.
        return if (contentView != null) {
            (contentView!!.parent as ViewGroup?)?.removeView(contentView) //避免contentView已attach other view群
            contentView
        } else {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            dataBinding = DataBindingUtil.inflate(inflater, createViewLayoutId(), container, false)
            contentView = dataBinding.root
            initBaseTopView()
            LogUtil.e(TAG, "onCreateView")
            contentView
        }

    }

    override fun onResume() {
        super.onResume()
        LogUtil.e(TAG, "onResume")
    }

    override fun onPause() {
        super.onPause()
        LogUtil.e(TAG, "onPause")
    }

    override fun onStop() {
        super.onStop()
        LogUtil.e(TAG, "onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.e(TAG, "onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.e(TAG, "onDestroy")
    }

    override fun lazyInit() {
        initView()
        startObserve()
    }

    /**
     * app页面跳转
     */
    fun open(path: String, requestCode: Int = 0, action: Postcard.() -> Unit = {}) {
        val postcard = RouterHelper.getInstance()
            .build(path)!!
        // The lambda configures the postcard before navigating, for example to add extras.
        // requestCode defaults to 0.
        action(postcard)
        postcard.navigation(activity, requestCode)
    }

    /**
     * 获取 一个 Fragment
     */
    fun newFragmentInstance(path: String, action: Postcard.() -> Unit = {}): Fragment? {
        val postcard = RouterHelper.getInstance()
            .build(path)!!
        action(postcard)
        // The cast throws if the path resolves to something that is not a Fragment. A null result
        // stays null.
        return postcard.navigation() as Fragment?
    }

    /**
     * 获取 一个 Fragment
     */
    fun newFragmentInstance(path: String): Fragment? {
        return RouterHelper.getInstance()
            .build(path)
            .navigation() as Fragment?
    }

    /**
     * 初始化 sharedViewModel, 如果 需要父容器Activity共享数据才使用此方法
     */
    inline fun <reified T : ViewModel> bindVM(global: Boolean = false): T {
        // true scopes the instance to this fragment. The default, false, uses the host activity,
        // so every fragment of that activity gets the same instance.
        return if (global) {
            ViewModelProvider(this)[T::class.java]
        } else {
            ViewModelProvider(requireActivity())[T::class.java]
        }
    }

    /**
     * 初始化 此Fragment的viewModel
     */
    inline fun <reified T : VM> bindViewModel(global: Boolean = false): VM {
        return if (global) {
            ViewModelProvider(this)[T::class.java]
        } else {
            ViewModelProvider(requireActivity())[T::class.java]
        }
    }

    /**
     * 初始化 viewModel
     */
    abstract fun initVM(): VM

    /**
     * 初始化布局
     */
    abstract fun initView()

    /**
     * 初始化 观察者
     */
    abstract fun startObserve()

}
