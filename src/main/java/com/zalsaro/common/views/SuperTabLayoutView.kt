/*
 * A TabLayout whose tabs all use an inflated custom layout with its own title text view. The
 * tabLayoutType attribute picks a pair of text appearances in init. newTab applies the unselected
 * appearance, and a selection listener swaps between the pair as tabs are selected and unselected.
 * Text that the library writes into the layout's hidden title is copied to the visible title.
 * Callers can also show or hide a notification dot per tab.
 */
package com.zalsaro.common.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.zalsaro.common.R

class SuperTabLayoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    /**
     * The possible values of the tabLayoutType attribute; each one chooses a pair of title text
     * appearances.
     */
    companion object {
        private const val NORMAL_TYPE_TAB_LAYOUT = 0

        private const val THEME_TYPE_TAB_LAYOUT = 1

        private const val TABLE_NORMAL_TYPE_TAB_LAYOUT = 100

        private const val TABLE_THEME_TYPE_TAB_LAYOUT = 101
    }

    private var isNotAllCaps =
        false

    /**
     * The callback set by setTabletSelectListener, which is given the position of each newly
     * selected tab.
     */
    private var onClick: ((Int) -> Unit)? = null

    private var tabLayoutType = NORMAL_TYPE_TAB_LAYOUT

    private var selectedTabTextAppearance = R.style.Text_Tab_Selected_MainText

    private var unselectTabTextAppearance = R.style.Text_Tab_Normal

    init {


        // Only attributes that are actually set are visited, so an absent tabLayoutType leaves the
        // normal type in place.
        context.obtainStyledAttributes(
            attrs, R.styleable.SuperTabLayoutView
        ).let {

            (0 until it.indexCount).forEach { index ->
                it.getIndex(index).let { attribute ->

                    when (attribute) {

                        R.styleable.SuperTabLayoutView_tabLayoutType -> {

                            tabLayoutType = it.getInt(
                                attribute, NORMAL_TYPE_TAB_LAYOUT
                            )
                        }
                    }
                }
            }

            it.recycle()
        }

        // Any other value keeps the normal pair assigned at declaration.
        when (tabLayoutType) {
            NORMAL_TYPE_TAB_LAYOUT -> {
                selectedTabTextAppearance =
                    R.style.Text_Tab_Selected_MainText
                unselectTabTextAppearance =
                    R.style.Text_Tab_Normal
            }

            THEME_TYPE_TAB_LAYOUT -> {
                selectedTabTextAppearance =
                    R.style.Tab_Layout_Text
                unselectTabTextAppearance =
                    R.style.Text_Tab_Normal
            }

            TABLE_NORMAL_TYPE_TAB_LAYOUT -> {
                selectedTabTextAppearance =
                    R.style.Tablet_Text_Category_Title
                unselectTabTextAppearance =
                    R.style.Tablet_Menu_Unselected_Text_Style
            }

            TABLE_THEME_TYPE_TAB_LAYOUT -> {
                selectedTabTextAppearance =
                    R.style.Tablet_Tab_Layout_Text
                unselectTabTextAppearance =
                    R.style.Tablet_Menu_Unselected_Text_Style

            }
        }

        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {


                val view =
                    tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_title)

                view?.let {
                    it.isAllCaps = false
                    TextViewCompat.setTextAppearance(
                        it, selectedTabTextAppearance
                    )

                    // Runs only when the tab has a custom title view, so tabs without one never
                    // reach the callback.
                    onClick?.invoke(tab.position)
                }

                // Inside a LinearLayout strip, a tab view with no weight is made to wrap its
                // content. Other layout params always get -2, which is WRAP_CONTENT.
                tab?.view.let {
                    it?.layoutParams?.let { layoutParams ->
                        if (layoutParams is LinearLayout.LayoutParams) {
                            if (layoutParams.weight == 0f) {
                                layoutParams.width =
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            }
                        } else {
                            layoutParams.width = -2
                        }
                    }
                }

                // Each selection also sets this TabLayout's own layout params to full width and
                // wrapped height. The params are reassigned so that the change triggers a new
                // layout.
                layoutParams?.let {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = it
                }
            }

            override fun onTabUnselected(tab: Tab?) {

                val view =
                    tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_title)

                view?.let {
                    it.isAllCaps = false
                    TextViewCompat.setTextAppearance(
                        it, unselectTabTextAppearance
                    )
                }

                tab?.view.let {

                    it?.layoutParams?.let { layoutParams ->
                        if (layoutParams is LinearLayout.LayoutParams) {
                            if (layoutParams.weight == 0f) {
                                layoutParams.width =
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            }
                        } else {
                            layoutParams.width = -2
                        }
                    }
                }
            }

            override fun onTabReselected(tab: Tab?) {

            }
        })
    }

    /**
     * TabLayout builds its tabs through newTab, so every tab gets the custom layout, whether it is
     * added by code or by a linked pager.
     */
    override fun newTab(): Tab {
        val tab = super.newTab()

        val customView = LayoutInflater.from(context)
            .inflate(R.layout.common_view_tab_layout, null)

        // The layout is inflated with no parent, so wrap-content params are set by hand for the
        // tab view to measure it.
        customView.layoutParams = ViewGroup.LayoutParams(-2, -2)

        val hiddenTitleTextView =
            customView.findViewById<AppCompatTextView>(android.R.id.text1)

        val textView =
            customView.findViewById<AppCompatTextView>(R.id.tv_title)



        textView.let {
            it.isAllCaps = false
            it.text = tab.text.toString()
        }

        // 将隐藏标题的文字同步到自定义标题
        hiddenTitleTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                textView.text = s?.toString()
            }
        })

        // New tabs start in the unselected look, and the selection listener switches it when the
        // tab is selected.
        TextViewCompat.setTextAppearance(
            textView, unselectTabTextAppearance
        )

        tab.customView = customView

        return tab
    }

    /**
     * 设置自带手势选中时候做自定义文字监听
     * */
    fun setTabletSelectListener(onClick: (index: Int) -> Unit) {
        this.onClick = onClick
    }

    fun setTitleIsNotAllCaps(
        isNotAllCaps: Boolean
    ) {
        this.isNotAllCaps = isNotAllCaps
    }

    /**
     * 显示第index个 tab 中的 R.id.tips_point
     */
    fun showNotifyPoint(index: Int) {
        // This only shows the dot; use updateNotifyPoint to hide it again.
        getTabAt(index)?.customView?.findViewById<View>(R.id.tips_point)
            ?.visibility = View.VISIBLE
    }

    /**
     * 根据 count 显示或隐藏第index个 tab 中的 R.id.tips_point
     */
    fun updateNotifyPoint(index: Int, count: Int) {
        // A count of 3 shows the dot, while a count of 0 or less hides it with GONE. An index with
        // no tab does nothing.
        getTabAt(index)?.customView?.findViewById<View>(R.id.tips_point)
            ?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
