/*
 * Bundles a channel index, program index, selection flag and nullable schedule entry.
 */
package app.live.viewmodel

import com.zalsaro.network.bean.ChannelEpgListData

class TabletEpgItem(
    val channelPosition: Int,
    val programPosition: Int,
    val selected: Boolean,
    val schedule: ChannelEpgListData.Schedule?
)
