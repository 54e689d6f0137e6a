/*
 * Holds channel and program positions, a selection flag and nullable schedule.
 */
package epg.schedule

import com.zalsaro.network.bean.ChannelEpgListData

class EpgItem(
    val channelPosition: Int,
    val programPosition: Int,
    val selected: Boolean,
    val schedule: ChannelEpgListData.Schedule?
)
