/*
 * Shows an artist profile. onCreate reads the id and type extras, asks VodViewModel for the
 * artist's details, and sets up a three-column grid. startObserve fills in the description,
 * career, avatar and related contents each time artistInfo emits. Tapping a related item opens its
 * detail screen and closes this one. The companion start method puts in exactly the two extras
 * that onCreate reads.
 */
package com.zalsaro.ott

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding3.AboutBinding
import app.router.routes.VodDetailRouter
import app.viewmodel.VodViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.network.bean.ArtistInfoData
import java.util.Locale

class ArtistInfoActivity : BaseVMActivity<VodViewModel, AboutBinding>() {
    private val relatedAdapter = RelatedAdapter()

    override fun initVM(): VodViewModel {
        return ViewModelProvider(this).get(VodViewModel::class.java)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_artist_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, so the request is still made, with an empty id or
        // type.
        val type = intent.getStringExtra("type") ?: ""
        val id = intent.getStringExtra("id") ?: ""
        viewModel.getArtistInfoDetail(id, type)
        // The span of 3 must match the column count given to GridSpacingItemDecoration, so change
        // both together.
        dataBinding.relatedRecyclerView.layoutManager = GridLayoutManager(this, 3)
        dataBinding.relatedRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                16f.getDpInt(),
                true
            )
        )
        dataBinding.relatedRecyclerView.adapter = relatedAdapter
        relatedAdapter.setOnItemClickListener { _, _, position ->
            val item = relatedAdapter.data[position]
            val router = VodDetailRouter(item.contentId, "0")
            val intent = router.prepareIntent(this)
            // This assignment replaces any flags that prepareIntent had set, leaving only
            // CLEAR_TOP.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            // Finishing here keeps this profile from staying behind the detail screen.
            finish()
        }
    }

    override fun startObserve() {
        viewModel.artistInfo.observe(this) {
            dataBinding.about.text = it.starInfo.description
            dataBinding.office.text = capitalizeNames(it.starInfo.career)
            dataBinding.relatedCount.text = it.starInfo.relationName
            dataBinding.avatar.loadImage(this, it.starInfo.head, R.drawable.ic_user_avatar_icon)
            // The related section and its grid are hidden when the contents list is empty, and the
            // about group is hidden when the description is empty.
            dataBinding.relatedParent.visibilityState(it.contents.isNotEmpty())
            dataBinding.aboutGroup.visibilityState(it.starInfo.description.isNotEmpty())
            dataBinding.relatedRecyclerView.visibilityState(it.contents.isNotEmpty())
            // The name view shows the content count, for example "(4)".
            dataBinding.name.text = "(${it.contents.size})"
            relatedAdapter.setList(it.contents)
        }
    }

    /**
     * The input is split on commas and only the first character of each piece is uppercased, so
     * "actor, director" becomes "Actor, director", because the second piece starts with a space.
     * Empty pieces stay empty, and the recursion goes only one level deep because the pieces
     * contain no commas.
     */
    fun capitalizeNames(input: String): String {
        if (input.isEmpty()) {
            return ""
        }
        // Check if the input contains a comma
        return if (input.contains(",")) {
            val namesArray = input.split(",")
            val capitalizedNames = StringBuffer()
            for (name in namesArray) {
                if (capitalizedNames.isNotEmpty()) {
                    capitalizedNames.append(",")
                }
                capitalizedNames.append(capitalizeNames(name))
            }
            capitalizedNames.toString()
        } else {
            // Uses the default locale, so the uppercase form of some letters can differ between
            // device languages.
            input.replaceFirstChar { it.uppercase(Locale.getDefault()) }
        }
    }

    inner class RelatedAdapter : BaseQuickAdapter<ArtistInfoData.Content, BaseViewHolder>(
        R.layout.item_artist_video_related, null
    ) {
        override fun convert(holder: BaseViewHolder, item: ArtistInfoData.Content) {
            // Each row binds only the poster, with a banner placeholder, and the title.
            holder.getView<MarkedImageView>(R.id.poster).imageView.loadImage(
                context,
                item.vPoster,
                placeHolder = R.drawable.placeholder_banner_948x1332
            )
            holder.setText(R.id.title, item.name)
        }
    }

    companion object {
        fun start(context: Context?, id: String, type: String) {
            // A null context returns without launching anything.
            context ?: return
            val intent = Intent(context, ArtistInfoActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }
}
