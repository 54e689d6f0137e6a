/*
 * Formats a playback position as mm:ss, or as hours:mm:ss when the total duration reaches an hour,
 * so position text keeps the layout of the total; null inputs count as 0.
 */
package app.player.ads

object TimeFormatter {
    /** The form `TimeFormatter.instance` the cast dialogs use. */
    val instance: TimeFormatter
        get() = this

    fun formatDuration(currentPosition: Int?, videoDuration: Int?): String {
        val durationMskFix = currentPosition ?: 0
        val videoDurationMskFix = videoDuration ?: 0
        // 计算小时
        var hour = (videoDurationMskFix / 60 / 60).toInt()
        if (hour <= 0) {
            return String.format(
                "%02d:%02d",
                durationMskFix / 60, // 转换为分钟
                durationMskFix % 60 // 余下的秒数
            )
        }

        // 小时字段宽度取总时长小时数的位数
        var count = 0;
        // Counts the digits of the total hours to set the hour field width: 12 hours gives 2, so
        // position 3725 prints as 01:02:05.
        while (hour > 0) {
            ++count;
            hour /= 10;
        }

        return String.format(
            "%0${count}d:%02d:%02d",
            (durationMskFix / 60) / 60, // 转换为小时
            (durationMskFix / 60) % 60, // 余下的分钟
            durationMskFix % 60          // 余下的秒数
        )
    }
}
