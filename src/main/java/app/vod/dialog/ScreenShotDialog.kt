/*
 * Builds a full-screen dialog around a ViewPager2 whose pages are ImageViews made in code, each
 * loading the URL at its index. Each call to create makes a new dialog, and the caller shows it.
 */
package app.vod.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalsaro.common.expand.viewExpand.loadImage

/**
 * The full-screen viewer of a VOD's screenshots: one page per picture, opened on the tapped one; a tap closes it.
 */
class ScreenShotDialog(private val context: Context) {

    fun create(urls: List<String>, position: Int): Dialog {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // FIT_CENTER shows the whole picture with its proportions, and a tap anywhere
                    // on the page closes the dialog.
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { dialog.dismiss() }
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
                (holder.itemView as ImageView).loadImage(context, urls[index])
            }

            override fun getItemCount(): Int = urls.size
        }
        // Set after the adapter so the pager knows the page count; false jumps straight there
        // without scrolling through the pages before it.
        pager.setCurrentItem(position, false)
        dialog.setContentView(pager)
        return dialog
    }
}
