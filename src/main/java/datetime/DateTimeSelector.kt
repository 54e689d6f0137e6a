/*
 * Contract for a date-time selector that works in epoch milliseconds: default, minimum, maximum,
 * the current value and a change callback.
 */
package datetime

/**
 * 日期时间选择器
 *
 */
internal interface DateTimeSelector {

    fun setDefaultMillisecond(millisecond: Long)

    fun setOnDateTimeChangedListener(onDateTimeChanged: (millisecond: Long) -> Unit)

    fun setMinMillisecond(millisecond: Long)

    fun setMaxMillisecond(millisecond: Long)

    fun setVisibleValues(values: List<Int>, v: Boolean)

    fun getMillisecond(): Long

}
