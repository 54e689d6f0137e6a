/*
 * Shows a channel's EPG schedule rows and picks each row's status icon from the day type given to
 * setDateState, the selected row, the time checks below and LiveActivity's shared time-shift flag.
 * While binding, it also records in playState whether today's selected row plays live or as
 * catch-up, so that value is only current once the selected row has been bound. Callers set the
 * day with setDateState and then call selectPosition, which stores the row and rebinds every row.
 * Passing -1 clears the selection and resets playState.
 */
package com.zalsaro.ott.live

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.EpgScheduleItemBinding
import epg.schedule.DayType
import epg.schedule.PlayState
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.loadImageGif
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.EpgTimeUtils
import com.zalsaro.network.bean.ChannelEpgListData.Schedule
import com.zalsaro.ott.R

class EpgAdapter : BaseQuickAdapter<Schedule, BaseDataBindingHolder<EpgScheduleItemBinding>>(R.layout.item_live_catch_up) {

    /**
     * Day the list belongs to; changing it does not rebind rows, so a rebind such as
     * selectPosition must follow.
     */
    private var dateState = DayType.Before
    /**
     * -1 means no row is selected; it is compared with each holder's bindingAdapterPosition while
     * binding.
     */
    private var selectedPosition = -1
    /**
     * Written only by convert and updateSelectedPosition; code outside the adapter can only read
     * it.
     */
    var playState = PlayState.PlayNothing
        private set

    override fun convert(holder: BaseDataBindingHolder<EpgScheduleItemBinding>, item: Schedule) {
        val binding: EpgScheduleItemBinding = holder.dataBinding ?: return

        binding.apply {
            descView.text = item.scheduleName
            titleView.text = item.description
            timeView.text = item.startTime

            // Hide the icon first so a recycled row never keeps the previous row's icon; each
            // branch below shows it again only when it needs one.
            iconView.gone()
            when (dateState) {
                DayType.Before -> {

                    if (selectedPosition == holder.bindingAdapterPosition) {
                        iconView.visible()
                        iconView.loadImageGif(context, R.drawable.live_gif)
                    } else {
                        // Unselected past-day rows show the review icon only when the open channel
                        // supports time shift; otherwise the icon stays hidden.
                        if (LiveActivity.isTimeShift()) {
                            iconView.visible()
                            iconView.loadImage(context, R.drawable.ic_live_review)
                        }
                    }
                }

                DayType.Today -> {

                    // The live check runs first, and isCatchUpAvailable returns false for any item
                    // isLiveNow accepts, so a row takes at most one of these two branches.
                    if (isLiveNow(item)) {
                        // Now
                        if (selectedPosition == holder.bindingAdapterPosition) {
                            playState = PlayState.PlayLive
                            iconView.visible()
                            iconView.loadImageGif(context, R.drawable.live_gif)
                        } else {
                            // An unselected live row keeps its icon hidden and cleared.
                            iconView.setImageDrawable(null)
                        }
                    } else if (isCatchUpAvailable(item)) {
                        if (selectedPosition == holder.bindingAdapterPosition) {
                            playState = PlayState.PlayCatchUp
                            iconView.visible()
                            iconView.loadImageGif(context, R.drawable.live_gif)
                        } else {
                            if (LiveActivity.isTimeShift()) {
                                iconView.visible()
                                iconView.loadImage(context, R.drawable.ic_live_review)
                            }
                        }
                    } else {
                        // Rows that are neither live nor catch-up get a reminder icon:
                        // reserveStatus 1 picks the selected variant, and any other value picks
                        // the normal one.
                        iconView.visible()
                        if (item.reserveStatus == 1) {
                            iconView.loadImage(context, R.drawable.ic_npvr_reminder_select)
                        } else {
                            iconView.loadImage(context, R.drawable.ic_npvr_reminder_normal)
                        }
                    }
                }

                DayType.After -> {
                    // Future days skip the time checks and always show the reminder icon.
                    iconView.visible()
                    if (item.reserveStatus == 1) {
                        iconView.loadImage(context, R.drawable.ic_npvr_reminder_select)
                    } else {
                        iconView.loadImage(context, R.drawable.ic_npvr_reminder_normal)
                    }
                }
            }
        }
    }

    fun isBeforeNow(item: Schedule): Boolean {
        return EpgTimeUtils.compareEarly(item.startTime)
    }

    fun isCatchUpAvailable(item: Schedule): Boolean {
        // True only when the two-argument compareLate (the same check isLiveNow uses) is false and
        // the one-argument compareLate on startTime is true.
        return if (EpgTimeUtils.compareLate(item.startTime, item.endTime)) {
            // If play now
            false
        } else {
            if (EpgTimeUtils.compareLate(item.startTime)) {
                // Can be viewed
                true
            } else {
                false
            }
        }
    }

    fun isLiveNow(item: Schedule): Boolean {
        return EpgTimeUtils.compareLate(item.startTime, item.endTime)
    }

    fun selectPosition(selectPosition: Int) {
        updateSelectedPosition(selectPosition)
        notifyDataSetChanged()
    }

    fun setDateState(epgDateState: DayType) {
        dateState = epgDateState
    }

    /**
     * Stores the row without rebinding. A value of -1 also resets playState to PlayNothing, while
     * any other value leaves playState unchanged until convert binds the selected row.
     */
    fun updateSelectedPosition(position: Int) {
        if (position == -1) {
            playState = PlayState.PlayNothing
        }

        this.selectedPosition = position
    }
}
