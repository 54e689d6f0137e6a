/*
 * Shows a three-wheel birth date picker as a dialog-style activity and hands the chosen date back
 * through a static listener. launch stores the listener and passes a year/month/day string array.
 * onCreate positions the year, month and day wheels from that array, then loadBirthday overwrites
 * the selected values from the stored user info. The wheels share state through maxMonth and
 * maxDay, which the index and update helpers set as side effects, so fillMonths and fillDays must
 * run after those helpers. Changing the year rebuilds the month and day wheels, changing the month
 * rebuilds the day wheel, and confirm sends the selected values as year-month-day.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import tablet.mine.binding.AbstractTimePickerBinding
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.timepop.WheelView
import app.viewmodel.AccountViewModel
import wheel.BaseWheelTextAdapter
import wheel.OnWheelScrollListener
import java.util.Calendar

class TabletChangeBirthActivity : BaseVMActivity<AccountViewModel, AbstractTimePickerBinding>() {
    private val darkShadowColors = intArrayOf(0xff1d1d1d.toInt(), 0x001d1d1d, 0x001d1d1d)
    private val lightShadowColors = intArrayOf(0xffffff, 0xffffff, 0xffffff)

    /**
     * Backing lists for the year, month and day wheels. Each adapter keeps a reference to the same
     * list, so fillMonths and fillDays clear and refill them in place, and the wheel is then given
     * a fresh adapter.
     */
    private val yearList = ArrayList<String>()
    private val monthList = ArrayList<String>()
    private val dayList = ArrayList<String>()

    /**
     * Upper bounds for the month and day lists, kept as strings and parsed with toInt. They are
     * set only as side effects of setSelectedDate, getYearIndex, getMonthIndex and updateMaxDay,
     * and reading one before any of those runs throws.
     */
    private lateinit var maxMonth: String
    private lateinit var maxDay: String

    /**
     * These start at today's date when the activity is constructed. defaultYear is the year
     * updateMaxDay uses for the leap-year check when the month changes.
     */
    private var defaultYear: String = getCurrentYear()
    private var defaultMonth: String = getCurrentMonth()
    private var defaultDay: String = getCurrentDay()

    private lateinit var yearAdapter: ListWheelAdapter
    private lateinit var monthAdapter: ListWheelAdapter
    private lateinit var dayAdapter: ListWheelAdapter

    /**
     * The values sent to the listener on confirm, with no zero padding added, so month 3 and day 7
     * go out as ...-3-7.
     */
    private lateinit var selectedYear: String
    private lateinit var selectedMonth: String
    private lateinit var selectedDay: String

    companion object {
        /**
         * Held statically so the new activity can reach the caller's callback. launch must set it
         * before the activity starts, and onDestroy swaps it for a no-op.
         */
        lateinit var listener :DateSelectListener

        /**
         * Requires an Activity context because of the cast used for the transition animation.
         * split must hold at least year, month and day, since onCreate destructures its first
         * three elements.
         */
        fun launch(context: Context,split:Array<String>, listener : DateSelectListener) {
            this.listener = listener
            val intent = Intent(context, TabletChangeBirthActivity::class.java).apply {
                putExtra("birthday",split)
            }
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }

    override fun initVM(): AccountViewModel {
        return AccountViewModel()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_change_birth
    }

    override fun startObserve() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        dataBinding.rootFrame.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        // Without this extra, setSelectedDate and initWheels are skipped, so the wheels get no
        // adapters.
        intent.extras?.getStringArray("birthday")?.run {
            val (sYear,sMonth,sDay) = this
            setSelectedDate(sYear, sMonth, sDay)
            initWheels()
        }
        // Runs after initWheels, so the stored birthday loaded here changes the selected and
        // default values and the bounds but does not move the wheels.
        initClickListeners()
    }

    override fun onDestroy() {
        // isFinishing is false for a destroy caused by a configuration change, so the caller's
        // listener is kept then and only replaced when the screen is really closing.
        if (isFinishing) {
            listener = object : DateSelectListener {
                override fun onDateSelected(date: String) {}
            }
        }
        super.onDestroy()
    }

    interface DateSelectListener{
        fun onDateSelected(date:String)

    }

    fun setSelectedDate(year: String, month: String, day: String) {
        selectedYear = year
        selectedMonth = month
        selectedDay = day
        this.defaultYear = year
        this.defaultMonth = month
        this.defaultDay = day
        // In the current year, later months are excluded; for example, current month 5 gives
        // maxMonth 5.
        maxMonth = if (year==getCurrentYear()) getCurrentMonth() else "12"
        updateMaxDay(year, month)
    }

    private fun initWheels() {
        fillYears()
        // getYearIndex sets maxMonth as a side effect, which fillMonths below depends on; likewise
        // getMonthIndex sets maxDay before fillDays. The sizes 20 and 14 match the ones
        // highlightSelectedItem applies.
        yearAdapter = ListWheelAdapter(this, yearList, getYearIndex(defaultYear), 20, 14)
        dataBinding.periodWheel.visibleItems = 5
        dataBinding.periodWheel.viewAdapter = yearAdapter
        dataBinding.periodWheel.currentItem = getYearIndex(defaultYear)

        fillMonths(maxMonth.toInt())
        monthAdapter = ListWheelAdapter(this, monthList, getMonthIndex(defaultMonth), 20, 14)
        dataBinding.minuteWheel.visibleItems = 5
        dataBinding.minuteWheel.viewAdapter = monthAdapter
        dataBinding.minuteWheel.currentItem = getMonthIndex(defaultMonth)

        fillDays(maxDay.toInt())
        // Days start at 1, so day N sits at index N-1.
        dayAdapter = ListWheelAdapter(this, dayList, defaultDay.toInt() - 1, 20, 14)
        dataBinding.hourWheel.visibleItems = 5
        dataBinding.hourWheel.viewAdapter = dayAdapter
        dataBinding.hourWheel.currentItem = defaultDay.toInt() - 1

        dataBinding.periodWheel.setShadowColor(lightShadowColors)
        dataBinding.minuteWheel.setShadowColor(lightShadowColors)
        dataBinding.hourWheel.setShadowColor(lightShadowColors)

        initWheelListeners()
    }


    private fun initWheelListeners() {
        // Changing listeners rebuild the dependent wheels, while scroll-finished listeners only
        // reapply the highlight.
        dataBinding.periodWheel.addChangingListener { wheel, _, _ ->
            onYearChanged(wheel)
        }
        dataBinding.periodWheel.addScrollingListener(object : OnWheelScrollListener {
            override fun onScrollingFinished(wheel: WheelView) {
                highlightSelectedItem(yearAdapter.getItemText(wheel.currentItem), yearAdapter)
            }

            override fun onScrollingStarted(wheel: WheelView) {
            }
        })
        dataBinding.minuteWheel.addChangingListener { wheel, _, _ ->
            onMonthChanged(wheel)
        }
        dataBinding.minuteWheel.addScrollingListener(object : OnWheelScrollListener {
            override fun onScrollingFinished(wheel: WheelView) {
                highlightSelectedItem(monthAdapter.getItemText(wheel.currentItem), monthAdapter)
            }

            override fun onScrollingStarted(wheel: WheelView) {
            }
        })
        dataBinding.hourWheel.addChangingListener { wheel, _, _ ->
            onDayChanged(wheel)
        }
        dataBinding.hourWheel.addScrollingListener(object : OnWheelScrollListener {
            override fun onScrollingFinished(wheel: WheelView) {
                highlightSelectedItem(dayAdapter.getItemText(wheel.currentItem), dayAdapter)
            }

            override fun onScrollingStarted(wheel: WheelView) {
            }

        })
    }

    // Also updates maxMonth for the given year
    private fun getYearIndex(year: String): Int {
        var i = 0
        maxMonth = if(year != getCurrentYear()) "12" else getCurrentMonth()
        // The list runs from the current year down to 1900, so with current year Y, year Y-3
        // returns 3. A year outside that range returns the list size.
        for (j in getCurrentYear().toInt() downTo 1900) {
            if (j == year.toInt()) {
                return i
            }
            i++
        }
        return i
    }

    // Also updates maxDay for the given month
    private fun getMonthIndex(month: String): Int {
        var i = 0
        updateMaxDay(defaultYear, month)
        // The loop stops before maxMonth, so the last month is reached by falling through. With
        // maxMonth 12, month 12 finds no match and returns 11, while month 3 returns 2. Any month
        // above the bound also gets the last index.
        for (j in 1 until maxMonth.toInt()) {
            if (month.toInt() == j) {
                return i
            }
            i++
        }
        return i
    }

    private fun fillYears() {
        // Newest year comes first, which matches the counting in getYearIndex.
        for (i in getCurrentYear().toInt() downTo 1900) {
            yearList.add(i.toString())
        }
    }

    private fun fillMonths(max: Int) {
        monthList.clear()
        for (i in 1..max) {
            monthList.add(i.toString())
        }
    }

    private fun fillDays(daysInMonth: Int) {
        dayList.clear()
        for (i in 1..daysInMonth) {
            dayList.add(i.toString())
        }
    }

    private fun getCurrentYear(): String {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR).toString()
    }

    private fun getCurrentMonth(): String {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1 so the value matches the 1-based month lists.
        return (calendar.get(Calendar.MONTH) + 1).toString()
    }

    private fun getCurrentDay(): String {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_MONTH).toString()
    }

    private fun initClickListeners() {
        dataBinding.confirmText.setOnClickListener {
            listener.onDateSelected("$selectedYear-$selectedMonth-$selectedDay")
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        loadBirthday()
    }

    private fun loadBirthday() {
        // These fallbacks to today apply only when no extra was delivered or it held empty
        // strings.
        if (!this::selectedYear.isInitialized || selectedYear.isEmpty()) {
            selectedYear = getCurrentYear()
        }
        if (!this::selectedMonth.isInitialized || selectedMonth.isEmpty()) {
            selectedMonth = getCurrentMonth()
        }
        if (!this::selectedDay.isInitialized || selectedDay.isEmpty()) {
            selectedDay = getCurrentDay()
        }
        // The result of convertLongToTime is asserted non-null, split on '-', and must have at
        // least three parts.
        val birthday = DateUtils.convertLongToTime(UserInfoUtils.userInfo().userInfo.birthday)!!
        if (birthday.isNotEmpty()) {
            val split = birthday.split("-")
            this.setSelectedDate(split[0], split[1], split[2])
        }
    }
    private fun onYearChanged(wheel: WheelView) {
        defaultYear = yearAdapter.getItemText(wheel.currentItem).also {
            selectedYear = it
            LogUtil.e("lumo",it)
            highlightSelectedItem(it, yearAdapter)
        }
        // Called only for its side effect of setting maxMonth. Both lower wheels then reset to
        // their first item, and the day bound comes from month 1 of the new year. This method does
        // not change selectedMonth or selectedDay.
        getYearIndex(defaultYear)
        fillMonths(maxMonth.toInt())
        monthAdapter = ListWheelAdapter(this, monthList, 0, 20, 14)
        dataBinding.minuteWheel.visibleItems = 5
        dataBinding.minuteWheel.viewAdapter = monthAdapter
        dataBinding.minuteWheel.currentItem = 0
        updateMaxDay(defaultYear,monthList[0])
        fillDays(maxDay.toInt())
        dayAdapter = ListWheelAdapter(this, dayList, 0, 20, 14)
        dataBinding.hourWheel.visibleItems = 5
        dataBinding.hourWheel.viewAdapter = dayAdapter
        dataBinding.hourWheel.currentItem = 0
    }

    private fun onMonthChanged(wheel: WheelView) {
        selectedMonth = monthAdapter.getItemText(wheel.currentItem).also {
            highlightSelectedItem(it, monthAdapter)
            // Called for its side effect: updateMaxDay runs for the chosen month and sets the
            // maxDay that fillDays uses below.
            getMonthIndex(it)
        }

        fillDays(maxDay.toInt())
        dayAdapter = ListWheelAdapter(this, dayList, 0, 20, 14)
        dataBinding.hourWheel.visibleItems = 5
        dataBinding.hourWheel.viewAdapter = dayAdapter
        dataBinding.hourWheel.currentItem = 0
        // Runs after the day list is built, so it does not change the wheel. It leaves maxDay
        // holding the length of maxMonth rather than the chosen month.
        updateMaxDay(defaultYear,maxMonth)
    }
    private fun updateMaxDay(year:String, month: String) {
        fun isLeapYear(year: Int): Boolean {
            // Gregorian rule: 1900 is divisible by 100 but not 400, so its February gets 28 days.
            return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0
        }
        val isLeapYear = isLeapYear(year.toInt())
        // Every pass assigns the same value, so the result equals a single pass. A month outside
        // 1..12 leaves maxDay unchanged.
        repeat(12){
            when (month.toInt()) {
                1, 3, 5, 7, 8, 10, 12 -> maxDay = "31"
                4, 6, 9, 11 -> maxDay = "30"
                2 -> {maxDay = if (isLeapYear) "29" else "28"}
            }
        }
        // The current month ends at today
        if (year == getCurrentYear() && month == getCurrentMonth()) {
            // Reached only when both strings equal the unpadded values from getCurrentYear and
            // getCurrentMonth, so a zero-padded month such as 03 skips this cap.
            val calendar = Calendar.getInstance()
            maxDay = calendar.get(Calendar.DAY_OF_MONTH).toString()
        }
    }


    private fun onDayChanged(wheel: WheelView) {
        selectedDay = dayAdapter.getItemText(wheel.currentItem).also {
            highlightSelectedItem(it, dayAdapter)
        }
    }


    fun highlightSelectedItem(currentItemText: String, adapter: ListWheelAdapter) {
        // getItemViews comes from the base adapter. Each view is cast to TextView, and every item
        // whose text equals the selection gets 20 sp while the others get 14 sp.
        val wheelViews = adapter.getItemViews()
        for (i in wheelViews.indices) {
            val textView = wheelViews[i] as TextView
            val itemText = textView.text.toString()

            if (currentItemText == itemText) {
                textView.textSize = 20F
            } else {
                textView.textSize = 14F
            }
        }
    }

    /**
     * As an inner class, each instance holds a reference to the activity. It reads items by
     * reference, so refilling the list changes what it reports.
     */
    inner class ListWheelAdapter(
        private val context: Context,
        private val items: ArrayList<String>,
        currentItem: Int, selectedTextSize: Int, textSize: Int
    ) : BaseWheelTextAdapter(
        context,
        R.layout.tablet_mine_item_change_birth,
        0,
        currentItem, selectedTextSize, textSize
    ) {

        init {
            // Tells the base adapter which view inside the item layout receives each item's text.
            setItemTextResource(R.id.value)
        }

        override fun getItemsCount(): Int {
            return items.size
        }

        override fun getItemText(index: Int): String {
            // An index outside items throws, so wheel positions must stay within the current list.
            return items[index]
        }
    }


}
