package com.zalsaro.fragment.newLive

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.loadImageGif
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.EpgTimeUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.ChannelEpgListData
import app.databinding.ChannelEpgItemBinding
import epg.schedule.DayType
import epg.schedule.PlayState

class EpgAdapter :
    BaseQuickAdapter<ChannelEpgListData.Schedule, BaseDataBindingHolder<ChannelEpgItemBinding>>(
        R.layout.tablet_item_live_catch_up
    ) {
    /**
     * Selects which branch of convert styles each row; setDateState only stores it, so rows change
     * only after a rebind such as selectPosition.
     */
    private var dateState = DayType.Before
    /**
     * Compared against each holder's bindingAdapterPosition in convert; NO_POSITION means no row
     * is highlighted.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Changed during binding, so getPlayState reports what the last bind of the selected row
     * found: PlayLive or PlayCatchUp for today's rows, otherwise left as it was.
     */
    private var playState: PlayState = PlayState.PlayNothing

    fun getPlayState(): PlayState = playState

    /**
     * Holders are recycled, so every bind resets the button and then rebuilds its icon from
     * dateState, the selection and the item's times.
     */
    override fun convert(holder: BaseDataBindingHolder<ChannelEpgItemBinding>, item: ChannelEpgListData.Schedule) {
        holder?.dataBinding?.run {
            statusText.text = item.scheduleName
            titleText.text = item.description
            timeText.text = item.startTime
            // Hidden first so a recycled row never keeps an icon from an earlier item; each branch
            // below shows it only when needed.
            playButton.gone()
            when (dateState) {
                DayType.Before -> {
                    // On past days the selected row shows the animated icon, and other rows show
                    // the review icon only while time shift is on.
                    if (selectedPosition == holder.bindingAdapterPosition) {
                        playButton.visible()
                        playButton.loadImageGif(context, R.drawable.live_gif)
                    } else {
                        if (NewLiveFragment.isTimeShift()) {
                            playButton.visible()
                            playButton.loadImage(context, R.drawable.ic_live_review)
                        }
                    }
                }

                DayType.Today -> {
                    if (isLive(item)) {
                        if (selectedPosition == holder.bindingAdapterPosition) {
                            playState = PlayState.PlayLive
                            playButton.visible()
                            playButton.loadImageGif(context, R.drawable.live_gif)
                        } else {
                            // The drawable is cleared but the button stays hidden from the reset
                            // above, so an unselected live row shows nothing.
                            playButton.setImageDrawable(null)
                        }
                    } else if (isCatchUpAvailable(item)) {
                        if (selectedPosition == holder.bindingAdapterPosition) {
                            playState = PlayState.PlayCatchUp
                            playButton.visible()
                            playButton.loadImageGif(context, R.drawable.live_gif)
                        } else {
                            if (NewLiveFragment.isTimeShift()) {
                                playButton.visible()
                                playButton.loadImage(context, R.drawable.ic_live_review)
                            }
                        }
                    } else {
                        playButton.visible()
                        if (item.reserveStatus == 1) {
                            playButton.loadImage(context, R.drawable.ic_notify_normal)
                        } else {
                            playButton.loadImage(context, R.drawable.ic_notify_select)
                        }

                    }
                }

                DayType.After -> {
                    playButton.visible()
                    if (item.reserveStatus == 1) {
                        playButton.loadImage(context, R.drawable.ic_notify_normal)
                    } else {
                        playButton.loadImage(context, R.drawable.ic_notify_select)
                    }

                }
            }

        }
    }

    fun isEarly(item: ChannelEpgListData.Schedule): Boolean {
        return EpgTimeUtils.compareEarly(item.startTime)
    }

    // A programme that has already started but is no longer live
    fun isCatchUpAvailable(item: ChannelEpgListData.Schedule): Boolean {
        // The live check comes first so a programme that is running now is never also counted as
        // catch-up.
        if (isLive(item)) {
            return false
        }
        return EpgTimeUtils.compareLate(item.startTime)
    }

    fun isLive(item: ChannelEpgListData.Schedule): Boolean {
        return EpgTimeUtils.compareLate(item.startTime, item.endTime)
    }

    /**
     * Every row is rebound, so both the old and the new selected row redraw, and playState is
     * worked out again during binding.
     */
    fun selectPosition(position: Int) {
        setSelectedPosition(position)
        notifyDataSetChanged()
    }

    fun setDateState(epgDateState: DayType) {
        dateState = epgDateState
    }

    fun setSelectedPosition(position: Int) {
        run playState@{
            if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                playState = PlayState.PlayNothing
                return@playState
            }
        }
        selectedPosition = position
    }

    companion object
}
