/*
 * Lays out movie hub buttons as a flexbox grid of three per row, loads each hub image with Glide
 * and reports taps through onItemClick. Each view holder snapshots its inflated constraints once
 * and restores them at the start of every bind, so constraint changes made for one hub do not
 * carry over when the holder is recycled. When the hub count leaves two items on the last row,
 * their backgrounds are pinned toward each other.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import tv.mola.app.R
import tv.mola.app.core.model.MovieHubChannels
import tv.mola.app.core.utils.Utility
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.core.utils.isTablet
import tv.mola.app.databinding.ButtonHubBinding

class MovieHubAdapter(
    private val context: Context,
    private val dataList: List<MovieHubChannels>,
    private val onItemClick: (item: MovieHubChannels) -> Unit,
) : RecyclerView.Adapter<MovieHubAdapter.ViewHolder>() {


    inner class ViewHolder(binding: ButtonHubBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val hubImage: ImageView = binding.hubImage
        private val hubBackground: ImageView = binding.hubBackground
        private val rootLayout: ConstraintLayout = binding.rootLayout
        private val TABLET_RATIO_HUB = "6:1"
        /**
         * Captured once per holder from the freshly inflated layout; bind reapplies it before
         * making its own changes.
         */
        private val baseConstraintSet = ConstraintSet().apply { clone(rootLayout) }

        fun bind(position: Int, hub: MovieHubChannels) {
            // The layout is first reset to its inflated constraints, so only hub_background's
            // horizontal anchoring is changed below.
            val constraintSet = ConstraintSet()
            baseConstraintSet.applyTo(rootLayout)
            constraintSet.clone(rootLayout)

            // On tablets the background shows the border drawable at a fixed 6:1 width-to-height
            // ratio.
            if (context.isTablet()) {
                Glide.with(context).load(R.drawable.border_hub).into(hubBackground)
                (hubBackground.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    TABLET_RATIO_HUB
            }
            Glide.with(context).load(hub.imageUrl).into(hubImage)

            // Only under a flexbox layout manager is the width set to a third of the screen minus
            // 16dp, with flexGrow letting items stretch to fill their row.
            itemView.layoutParams.apply {
                if (this is FlexboxLayoutManager.LayoutParams) {
                    width = (Utility.screenWidth / 3) - context.convertDip2Pixels(16)
                    flexGrow = 1f
                }
            }
            // Pin the items of an incomplete last row to the side they lean towards
            if (dataList.size.mod(3) == 2) {
                // Example with 8 hubs: 8 mod 3 is 2 and 8 / 3 is 2, so positions 5, 6 and 7 pass
                // this check. Position 6 (mod 0) is pinned to the end, position 7 (mod 1) to the
                // start, and position 5 (mod 2) falls to the empty branch.
                if ((position + 1) / 3 == dataList.size / 3) {
                    when (position.mod(3)) {
                        0 -> {
                            constraintSet.clear(R.id.hub_background, ConstraintSet.START)
                            constraintSet.connect(
                                R.id.hub_background,
                                ConstraintSet.END,
                                R.id.root_layout,
                                ConstraintSet.END,
                                context.convertDip2Pixels(4)
                            )

                            constraintSet.applyTo(rootLayout)
                        }

                        1 -> {
                            constraintSet.clear(R.id.hub_background, ConstraintSet.END)
                            constraintSet.connect(
                                R.id.hub_background,
                                ConstraintSet.START,
                                R.id.root_layout,
                                ConstraintSet.START,
                                context.convertDip2Pixels(4)
                            )
                            constraintSet.applyTo(rootLayout)
                        }

                        else -> {}
                    }
                }
            }

            // Both images copy the item's width so they follow the flexbox width computed above.
            hubBackground.layoutParams.width = itemView.layoutParams.width
            hubImage.layoutParams.width = itemView.layoutParams.width

        }

    }


    override fun getItemCount(): Int {
        return dataList.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, dataList[position])
        // The listener captures the position from this bind and reports dataList[position] for it.
        holder.itemView.setOnClickListener {
            onItemClick(dataList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ButtonHubBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }


}
