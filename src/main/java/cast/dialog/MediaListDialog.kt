/*
 * A bottom sheet that lists the shared playlist from PlayerManager's playback store, marks the
 * playing entry and shows a "position/size" counter. Tapping an entry plays it; in delete mode,
 * taps select entries for removal instead. The dialog and its inner adapter share the deleteMode
 * flag and the selectedItems set: listeners change them and the adapter reads them when binding
 * rows. The rows and the counter follow the store's playlist and current item through observers on
 * the root view. Deleting posts a new playlist to the store instead of editing the adapter, so the
 * rows change only when that observer fires.
 */
package cast.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DeleteListBinding
import app.media.observeInView
import app.playback.PlayerManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellato.elrefen.R
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.zalsaro.common.expand.viewExpand.loadImage
import app.cast.api.PlayCallback
import util.ToastUtils
import kotlin.math.max

class MediaListDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialog_NoContentBackground) {

    private val binding = DataBindingUtil.inflate<DeleteListBinding>(
        LayoutInflater.from(context),
        R.layout.cast_mobile_dialog_media_list, null, false
    )

    private var deleteMode = false
    /**
     * Membership uses MediaItem equality. Both row binding and the delete step depend on this set.
     */
    private val selectedItems = HashSet<MediaItem>()
    private val adapter = MediaAdapter()

    init {
        binding?.run {
            setContentView(binding.root)

            binding.close.setOnClickListener { dismiss() }

            binding.enterDelete.setOnClickListener { setDeleteMode(true) }
            binding.cancelDelete.setOnClickListener { setDeleteMode(false) }

            // Toggles between selecting every item and selecting none
            binding.tvAll.setOnClickListener {
                // Comparing counts picks the toggle direction. With 5 rows and 3 selected, all 5
                // become selected; with 5 of 5 selected, the set is emptied.
                if (selectedItems.size != adapter.itemCount) {
                    selectedItems.clear()
                    selectedItems.addAll(adapter.data)
                } else {
                    selectedItems.clear()
                }
                binding.tvDelete.text =
                    context.getString(R.string.watch_history_delete) + "(" + selectedItems.size + ")"
                // Every row's selection flag may have changed, so the whole list is rebound.
                adapter.notifyDataSetChanged()
            }

            binding.tvDelete.setOnClickListener {
                // An empty selection or an empty list only leaves delete mode and leaves the
                // playlist as it is.
                if (selectedItems.isNotEmpty() && adapter.data.isNotEmpty()) {
                    val playerManager = PlayerManager.instance
                    // The playing item is checked before the new playlist is posted, while the
                    // store still holds the current value.
                    val currentSelected =
                        selectedItems.contains(playerManager.playbackStore.currentItem.value)
                    val remains = ArrayList<MediaItem>()
                    // The original order is kept: with [A, B, C] and B selected, remains is [A,
                    // C].
                    for (i in adapter.data) {
                        if (selectedItems.contains(i).not()) remains.add(i)
                    }
                    // The adapter is refreshed later by the playlist observer, not here.
                    playerManager.playbackStore.playlist.postValue(remains)
                    // The playing item was removed: stop it and continue with the first remaining one
                    if (currentSelected) {
                        playerManager.player?.stopCast()
                        playerManager.playbackStore.currentItem.postValue(null)
                        if (remains.isNotEmpty()) {
                            // Playback resumes with the first surviving item at offset 0. If
                            // nothing remains, nothing plays, and the empty playlist makes the
                            // observer dismiss the dialog.
                            playerManager.player?.playMedia(remains[0], 0L)
                        }
                    }

                    selectedItems.clear()
                    binding.tvDelete.text =
                        context.getString(R.string.watch_history_delete) + "(" + selectedItems.size + ")"
                    setDeleteMode(false)
                } else {
                    setDeleteMode(false)
                }
            }

            binding.recyclerView.also {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }

            binding.root.observeInView(
                PlayerManager.instance.playbackStore.playlist
            ) {
                // A null or empty list dismisses the sheet, but setList and the counter update
                // still run with that value.
                if (it.isNullOrEmpty()) {
                    dismiss()
                }
                adapter.setList(it)
                updateCounter()
            }

            binding.root.observeInView(
                PlayerManager.instance.playbackStore.currentItem
            ) {
                adapter.setCurrentItem(it)
                updateCounter()
            }
        }

        // Runs after the listeners are set up, so the sheet opens in normal mode with the bottom
        // menu hidden.
        setDeleteMode(false)
    }

    override fun show() {
        super.show()
        // Expanding on show displays the full list without the user dragging the sheet up.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun updateCounter() {
        val playerManager = PlayerManager.instance
        val list = playerManager.playbackStore.playlist.value
        val item = playerManager.playbackStore.currentItem.value
        // indexOf gives -1 when nothing is playing or the item is not listed, so the counter reads
        // 0/N. With a list of 4 and the current item at index 2, it reads 3/4; a null list gives
        // 0/0.
        val pos = max(list?.indexOf(item) ?: -1, -1)
        binding.playingPosition.text = "${pos + 1}/${list?.size ?: 0}"
    }

    /**
     * Leaving delete mode does not clear selectedItems, so cancelling keeps the selection for the
     * next time delete mode opens.
     */
    private fun setDeleteMode(enable: Boolean) {
        deleteMode = enable
        binding.enterDelete.isVisible = !deleteMode
        binding.cancelDelete.isVisible = deleteMode
        binding.bottomMenu.isVisible = deleteMode

        // Every row is rebound because convert shows the selection flag only in delete mode.
        adapter.notifyDataSetChanged()
    }

    inner class MediaAdapter : BaseQuickAdapter<MediaItem, BaseViewHolder>(
        R.layout.cast_mobile_item_media_list
    ) {

        init {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // In delete mode a tap toggles selection and refreshes only that row and the
                // delete label.
                if (deleteMode) {
                    if (selectedItems.contains(item)) {
                        selectedItems.remove(item)
                    } else {
                        selectedItems.add(item)
                    }
                    notifyItemChanged(position)
                    binding.tvDelete.text =
                        context.getString(R.string.watch_history_delete) + "(" + selectedItems.size + ")"
                } else {
                    PlayerManager.instance.player?.playMedia(item, 0L, object : PlayCallback {
                        // If playback needs a login, the sheet closes and a toast asks the user to
                        // log in.
                        override fun onLoginRequired() {
                            dismiss()
                            ToastUtils.showToast(
                                context.getString(R.string.cast_add_media_list_dialog_please_login),
                                context
                            )
                        }

                        override fun onSuccess() {
                        }
                    })
                }
            }
        }

        /**
         * Tracks the playing item, which is separate from the deletion set, and decides which row
         * shows the gif indicator.
         */
        private var selectedItem: MediaItem? = null

        override fun convert(holder: BaseViewHolder, item: MediaItem) {
            holder.getView<View>(R.id.selectedFlag)?.also {
                it.isVisible = deleteMode
                it.isSelected = selectedItems.contains(item)
            }
            holder.getView<ImageView>(R.id.poster)?.also {
                it.loadImage(it.context, item.poster, R.drawable.placeholder_banner_1500x840)
            }
            holder.getView<View>(R.id.gif)?.also {
                it.isVisible = selectedItem == item
            }
            holder.setText(R.id.name, item.name)
        }

        fun setCurrentItem(media: MediaItem?) {
            // Rebinds the old row to clear its indicator and then the new row to show it. A row
            // not in data (index -1) is skipped.
            if (selectedItem == media) return
            selectedItem?.also {
                val pos = data.indexOf(it)
                if (pos >= 0) notifyItemChanged(pos)
            }
            selectedItem = media
            media?.also {
                val pos = data.indexOf(it)
                if (pos >= 0) notifyItemChanged(pos)
            }
        }
    }
}
