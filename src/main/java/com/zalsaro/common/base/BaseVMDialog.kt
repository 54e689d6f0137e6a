/*
 * Inflates its binding in the constructor and creates its view model in onCreate. The view model
 * is then registered on the host activity's lifecycle, and startObserve runs after that. Because
 * createViewLayoutId is called from the base constructor, it runs before subclass property
 * initializers, so it must not depend on subclass fields. The host activity is found by unwrapping
 * the dialog's context, and both onCreate and bindViewModel require it to be an AppCompatActivity.
 */
package com.zalsaro.common.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zalsaro.common.R

abstract class BaseVMDialog<VM : BaseViewModel, DB : ViewDataBinding> : Dialog{

    lateinit var containerView: View

    lateinit var dataBinding: DB

    lateinit var viewModel: VM

    @LayoutRes
    abstract fun createViewLayoutId(): Int

    abstract fun initVM(): VM

    /**
     * VM层的监控定义
     */
    abstract fun startObserve()

    /**
     * Uses the runtime class, so each subclass logs under its own name.
     */
    val TAG: String = this::class.java.simpleName

    constructor(
        context: Context,
        themeResId: Int = R.style.commonDialog
    ) : super(context, themeResId) {
        // Runs during construction, so dataBinding and containerView are ready before onCreate and
        // before the dialog is shown.
        dataBinding = DataBindingUtil.inflate(
            layoutInflater,
            createViewLayoutId(),
            null, false
        );
        containerView = dataBinding.getRoot();
        setContentView(containerView);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = initVM()
        // The cast throws if the context chain holds no AppCompatActivity, so this dialog must be
        // created with an activity context.
        val activity = getActivity(context) as AppCompatActivity
        activity.lifecycle.addObserver(viewModel)

        startObserve()
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears. For example, a ContextThemeWrapper
     * around an activity takes one step and returns that activity. A context that is neither an
     * Activity nor a ContextWrapper yields null.
     */
    fun getActivity(context: Context?): Activity? {
        var tempContext = context
        while (tempContext != null) {
            if (tempContext is Activity) return tempContext
            if (tempContext is ContextWrapper) {
                tempContext = tempContext.baseContext
            } else {
                tempContext = null
            }
        }
        return null
    }

    fun initNormalWindow() {
        // Defaults to dimming the background at 0.7.
        initNormalWindow(.7f)
    }

    fun initNormalWindow(dimAmount: Float) {
        window?.apply {
            val lp = attributes
            lp.gravity = Gravity.CENTER
            lp.dimAmount = dimAmount
            // Clearing these two flags lets the dialog take focus and lets its input fields bring
            // up the soft keyboard.
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            setBackgroundDrawableResource(R.color.transparent)
            setWindowAnimations(R.style.DialogOutAndInStyle)
        }
    }

    /**
     * Scoped to the host activity, so the dialog gets the same view model instance as the activity
     * and its other components.
     */
    inline fun <reified T : VM> bindViewModel(): T {
        val viewModelProvider = ViewModelProvider(
            getActivity(context) as AppCompatActivity
        )
        return viewModelProvider.get(T::class.java)
    }

    override fun show(){
        super.show()
        if(!isShowing)
        {
            show()
        }

    }
}
