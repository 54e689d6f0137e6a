/*
 * Shows a selected video's title, rating and info line above a seven-column grid of its episodes,
 * all fed by activity-scoped view models. The shared media holder drives the grid: each new list
 * replaces the adapter's data, and each change of current item redraws every cell so the playing
 * marker moves. Taps go back to the shared view model only while sync is enabled. Member data
 * fills the header through updateInfoText, and the spacing decoration pads cells by span index to
 * fit the grid.
 */
package app.vod.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoInfoBindingBase
import app.viewmodel.SybeMexInfoViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.ext.sdmc.EpisodeMediaData
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.views.GifView
import com.zalsaro.common.views.adapterItemDecoration.SpaceItemDecoration
import com.zalsaro.home.R
import com.zalsaro.newSybeMex.SybeMexViewModel

class EpisodeListFragment : BaseVMFragment<SybeMexInfoViewModel, VideoInfoBindingBase>() {

  override fun createViewLayoutId(): Int {
        return R.layout.tablet_ott_fragment_watch_party_info
    }

  /**
   * Resolved on first use from the activity, so it shares state with other screens there; reading
   * it before the fragment is attached makes requireActivity throw.
   */
  private val sybeMexVmLazy = lazy {
        ViewModelProvider(requireActivity()).get(SybeMexViewModel::class.java)
    }
    private val sybeMexVm get() = sybeMexVmLazy.value
    private val adapter = EpisodeAdapter()

  /**
   * Scoped to the activity rather than the fragment, so the same instance is shared with anything
   * else in that activity.
   */
  override fun initVM(): SybeMexInfoViewModel {
    return ViewModelProvider(requireActivity())[SybeMexInfoViewModel::class.java]
  }

  /**
   * Joins whichever parts are present with two spaces, so a missing part leaves no stray
   * separator.
   */
  private fun updateInfoText(year: String?, dur: Int?, category: String?) {
    val sb = StringBuilder()
    if (!year.isNullOrEmpty()) {
      sb.append(year)
    }
      if (dur != null) {
        if (sb.isNotEmpty()) {
          sb.append("  ")
        }
          // dur is divided by 60 into whole minutes: 5400 gives 90, shown through the full format
          // as 1 and 30; 2700 gives 45 with the minutes-only format.
          val mDur = dur / 60
          if (mDur >= 60) {
            val h = mDur / 60
          val m = mDur % 60
          sb.append(getString(R.string.vod_details_vod_duration_full, h, m))
        } else {
          sb.append(getString(R.string.vod_details_vod_duration_m_only, mDur % 60))
        }
      }
      if (!category.isNullOrEmpty()) {
        if (sb.isNotEmpty()) {
          sb.append("  ")
        }
      sb.append(category)
    }

      with(dataBinding) {
        channelScoreText.text = sb.toString()
    }
  }

  override fun initView() {
      with(dataBinding) {
        channelRecyclerView.addItemDecoration(EpisodeSpacingDecoration(channelRecyclerView))
        // Seven columns. The decoration gives 20dp outer spacing only where spanIndex is 0 (left)
        // or spanCount - 1 (right), and 4dp elsewhere.
        channelRecyclerView.layoutManager = GridLayoutManager(channelRecyclerView.context, 7)
      channelRecyclerView.adapter = adapter
    }
  }

  override fun startObserve() {

    with(sybeMexVm) {
          // Each emission replaces the adapter's whole list.
          getMediaDataHolder().mediaListLive.observe(this@EpisodeListFragment) { updateList ->
            adapter.setList(updateList)
        }
          // A full redraw is needed because each cell's playing state depends on the current item,
          // not on the list contents.
          getMediaDataHolder().currentMediaLive.observe(this@EpisodeListFragment) {
              adapter.notifyDataSetChanged()
          }
          getMemberLiveData().observe(this@EpisodeListFragment) { vodContentsData ->
                  vodContentsData ?: return@observe
                  // Rating falls back from rate to star, then to 0; the catches also absorb the
                  // failure of !! when contentInfo is null.
                  val ratingStar = try {
                      vodContentsData.contentInfo!!.rate.toFloat()
                  } catch (e: Exception) {
                      try {
                          vodContentsData.contentInfo!!.star.toFloat()
                      } catch (e: Exception) {
                          0f
                      }
                  }
                  // Without contentInfo the header keeps whatever it showed before.
                  val details = vodContentsData.contentInfo ?: return@observe
                  dataBinding.channelNameText.text = details.name
              dataBinding.channelNameText.setTextAppearance(requireContext(), R.style.Text_Pager_Title)
              updateInfoText(
                    details.onlineyear,
                    details.duration,
                    details.category
              )
                  dataBinding.channelStarBar.setStarMark(ratingStar)
          }
    }
  }

  /**
   * Inner so it can reach sybeMexVm; it starts empty until the list observer fills it.
   */
  inner class EpisodeAdapter :
        BaseQuickAdapter<MediaData, BaseViewHolder>(R.layout.tablet_item_episodes, null) {

        init{
            // Taps do nothing unless sync is enabled; otherwise the tapped item is handed to the
            // shared view model.
            setOnItemClickListener { adapter, view, position ->
                if (sybeMexVm.isSyncEnabled()) {
                    sybeMexVm.setMediaData(getItem(position))
        }
      }
    }

        override fun convert(holder: BaseViewHolder, item: MediaData) {
            val numberText = holder.getView<TextView>(R.id.number)
            val playingImg = holder.getView<GifView>(R.id.playing_img)
            // Only episode-typed items whose info is locked show the lock; any other MediaData
            // hides it.
            holder.getView<ImageView>(R.id.lock_img).visibility =
                if (item is EpisodeMediaData && item.episodeInfo.isLock) View.VISIBLE else View.GONE
            // The label is the one-based adapter position, not a field of the item.
            numberText.text = (holder.bindingAdapterPosition + 1).toString()
            // 当前播放的剧集显示播放动画
            if (sybeMexVm.getMediaDataHolder().currentMediaLive.value == item) {
                // The current item is found with ==, so MediaData equality decides which cell
                // plays. Both branches set visibility and colour because recycled holders would
                // otherwise keep a previous item's state.
                playingImg.visibility = View.VISIBLE
                numberText.visibility = View.GONE
                numberText.setTextColor(ContextCompat.getColor(numberText.context, R.color.skin_theme))
            } else {
                numberText.visibility = View.VISIBLE
                playingImg.visibility = View.GONE
                numberText.setTextColor(ContextCompat.getColor(numberText.context, R.color.white))
            }
        }
  }

  /**
   * dp values are converted to pixels once, with the RecyclerView's context, when the decoration
   * is built.
   */
  class EpisodeSpacingDecoration(view: RecyclerView) : SpaceItemDecoration() {
        private val edgeSpacing = DensityUtils.dp2px(view.context, 20f)
        private val bottomSpacing = DensityUtils.dp2px(view.context, 12f)
        private val innerSpacing = DensityUtils.dp2px(view.context, 4f)

    override fun getItemOffset(
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
            position: Int,
            itemCount: Int,
            spanCount: Int,
            spanIndex: Int,
            direction: SpaceItemDecoration.Direction
    ): Int {
            // With 7 columns, column 0 gets 20dp left and 4dp right, column 6 gets 4dp left and
            // 20dp right, and middle columns 4dp on both sides; every cell gets 12dp below and
            // nothing on top.
            return when {
                direction == SpaceItemDecoration.Direction.LEFT && spanIndex == 0 -> edgeSpacing
                direction == SpaceItemDecoration.Direction.LEFT -> innerSpacing
                direction == SpaceItemDecoration.Direction.RIGHT && spanIndex == spanCount - 1-> edgeSpacing
                direction == SpaceItemDecoration.Direction.RIGHT -> innerSpacing
                direction == SpaceItemDecoration.Direction.BOTTOM -> bottomSpacing
                else -> 0
      }
    }
  }
}
