package tv.mola.app.viewholder

import android.content.Context
import android.widget.ImageView
import tv.mola.app.databinding.PlaylistBoxLoadingBinding
import tv.mola.app.model.PlaylistModel

/**
 * A playlist row whose cards are still loading: its title over a placeholder card.
 */
class vh_loading(private val binding: PlaylistBoxLoadingBinding) : BaseViewHolder<PlaylistModel>(binding.root) {
    override fun bind(context: Context, item: PlaylistModel, isGrid: Boolean, isListContainFreeStreaming: Boolean) {
        binding.boxText.text = item.title
    }

    override fun getImageView(): ImageView = binding.cardImage
}
