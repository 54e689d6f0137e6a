/*
 * Adds data binding and a view model to BaseActivity. onCreate first runs the base setup, then
 * inflates provideContentViewId() through DataBindingUtil. Next it finds the title and back views
 * again in the bound root, and only then calls initVM followed by startObserve, so startObserve
 * can read viewModel. The open helpers build router postcards, let the caller add extras, then
 * navigate from this activity.
 */
package com.zalsaro.common.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.zalsaro.common.R
import router.RouterHelper
import java.lang.ref.WeakReference

abstract class BaseVMActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity() {

    /**
     * Set in onCreate and cleared in onDestroy, so getContext returns null before creation and
     * after destruction.
     */
    private var contextReference: WeakReference<Context>? = null

    lateinit var viewModel: VM

    lateinit var dataBinding: DB

    /**
     * ViewModelProvider(this) scopes the instance to this activity's ViewModelStore, so repeated
     * calls return the same object across configuration changes.
     */
    inline fun <reified T : VM> bindViewModel(): T {
        val viewModelProvider = ViewModelProvider(this)
        return viewModelProvider.get(T::class.java)
    }

    /**
     * This type parameter shadows the class's VM and accepts any ViewModel, not only the bound
     * one.
     */
    inline fun <reified VM : ViewModel> bindVM(): VM {
        val viewModelProvider = ViewModelProvider(this)
        return viewModelProvider[VM::class.java]
    }

    abstract fun initVM(): VM

    /**
     * VM层的监控定义
     */
    abstract fun startObserve()

    open fun getContext(): Context? {
        return contextReference?.get()
    }

    /**
     * The action lambda runs on the postcard before navigation, so extras and flags set there go
     * with the request; requestCode defaults to 0.
     */
    fun open(path: String, requestCode: Int = 0, action: Postcard.() -> Unit = {}) {
        RouterHelper.getInstance().build(path).run {
            action.invoke(this)
            navigation(this@BaseVMActivity, requestCode)
        }
    }

    fun openWithFinish(path: String, action: Postcard.() -> Unit = {}) {
        // finish is called right after navigation is requested, so this activity leaves the back
        // stack.
        open(path, 0, action)
        finish()
    }
    /**
     * completion fills in postcard.destination, which the Intent needs. The intent is only passed
     * to action and is not returned or started here.
     */
    fun createIntent(context: Context, path: String, action: (Intent) -> Unit = {}) {
        val postcard = RouterHelper.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        val intent = Intent(context, postcard.destination)
        action(intent)
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        contextReference = WeakReference<Context>(this)

        dataBinding = DataBindingUtil.setContentView(this, provideContentViewId())
        setContentView(dataBinding.root)

        tvTitle = dataBinding.root.findViewById(R.id.title)
        if (tvTitle == null) {
            tvTitle = dataBinding.root.findViewById(R.id.tv_title)
        }
        back = dataBinding.root.findViewById(R.id.back)
        back?.apply {
            setOnClickListener { finish() }
        }

        // viewModel is lateinit, so it must be assigned before startObserve reads it.
        viewModel = initVM()

        startObserve()
    }
    override fun onDestroy() {
        super.onDestroy()
        contextReference?.clear()
        contextReference = null
    }



}
