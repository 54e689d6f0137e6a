/*
 * A full-screen dialog that does not take focus shows the episodes of one MediaPlaylistState in a
 * seven-column grid and lets the user switch the playing one. setCurrentEpisode points two
 * ViewLiveDataBinder fields at that state's media list and current-media LiveData. List values
 * replace the adapter data, and current-media values redraw every cell so the playing marker
 * moves. Tapping an unlocked cell posts that item to currentMediaLive, which comes back through
 * the current-media binder. Dismissing sets the state, and both binders' LiveData, to null.
 */
package app.player.episodes

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.PanelTitleListBinding
import app.media.ViewLiveDataBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.elrefen.R
import com.tellato.elrefen.base.MediaData
import player.MediaPlaylistState

class EpisodeSwitchDialog(context: Context) : Dialog(context) {

    /**
     * The playlist state on show; the adapter reads it both to render cells and to post clicks,
     * and it is null before the first set and after dismissal.
     */
    private var currentEpisode: MediaPlaylistState? = null
    private val binding = DataBindingUtil.inflate<PanelTitleListBinding>(
        LayoutInflater.from(context), R.layout.player_dialog_switch_episode, null, false
    )
    private val episodeAdapter = EpisodeAdapter()
    /**
     * Bound to binding.root; each list it delivers replaces the adapter's data through
     * onListChanged.
     */
    private val episodeList = ViewLiveDataBinder<ArrayList<MediaData>>(binding.root) {
        onListChanged(it)
    }
    private val currentMedia = ViewLiveDataBinder<MediaData>(binding.root) {
        onMediaChanged(it)
    }

    init {
        setContentView(binding.root)
        binding.root.setOnClickListener {
            onBackgroundClick(it)
        }
        // Seven cells per row, so position 7 starts the second row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 7)
        binding.recyclerView.adapter = episodeAdapter
        window?.run {
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )// 不锁定focus
            // A null background drops the default dialog frame, leaving only the layout's own
            // drawing.
            setBackgroundDrawable(null)
            setCanceledOnTouchOutside(true)
            attributes?.let {
                // The dialog fills the screen, so taps outside the grid land on binding.root,
                // which dismisses.
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.MATCH_PARENT
                // Assigning the params back is what makes the window apply the new size.
                attributes = it
            }
        }
        setOnDismissListener {
            onDismiss(it)
        }

    }

    private fun onDismiss(di: DialogInterface) {
        // Because currentEpisode becomes null, a later setCurrentEpisode with the same state is
        // not skipped by its equality check.
        setCurrentEpisode(null)
    }

    private fun onMediaChanged(media: MediaData) {
        // A full refresh is needed because convert compares every cell with the current media, so
        // both the old and the new playing cells must redraw.
        episodeAdapter.notifyDataSetChanged()
    }

    private fun onBackgroundClick(view: View) {
        dismiss()
    }

    private fun onListChanged(mediaList: ArrayList<MediaData>) {
        episodeAdapter.setList(mediaList)
    }

    fun getCurrentEpisode(): MediaPlaylistState? = currentEpisode

    fun setCurrentEpisode(episode: MediaPlaylistState?) {
        // Same state by ==, so the binders are not rebound.
        if (currentEpisode == episode) return
        currentEpisode = episode
        // A null episode sets both LiveData sources to null.
        episodeList.liveData = currentEpisode?.mediaListLive
        currentMedia.liveData = currentEpisode?.currentMediaLive
    }

    inner class EpisodeAdapter :
        BaseQuickAdapter<MediaData, BaseViewHolder>(R.layout.player_item_episode_list) {
        init {
            setOnItemClickListener { _, _, position ->
                val episode = getItem(position)
                // Locked items ignore taps.
                if (!episode.isLock) {
                    currentEpisode?.currentMediaLive?.run {
                        // Posting only a different value avoids a redundant emission; postValue is
                        // asynchronous, so the grid redraws later through the current-media
                        // binder.
                        if (value != episode) {
                            postValue(episode)
                        }
                    }
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: MediaData) {
            // One-based label: adapter position 0 shows "1".
            holder.setText(R.id.number, (holder.adapterPosition + 1).toString())
            val currentMedia = currentEpisode?.currentMediaLive?.value
            // The playing item shows the playing image in place of its number.
            if (item == currentMedia) {
                holder.setVisible(R.id.number, false)
                holder.setVisible(R.id.playingImg, true)
            } else {
                holder.setVisible(R.id.number, true)
                holder.setVisible(R.id.playingImg, false)
            }
            // The lock icon is set independently of the playing state.
            holder.setVisible(R.id.lockImg, item.isLock)
        }
    }

}
