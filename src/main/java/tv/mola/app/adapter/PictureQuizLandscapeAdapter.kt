/*
 * Shows quizzes as landscape image cards and marks each one by its state: a live quiz shows a
 * live-now label, and a finished quiz has its image drawn in grayscale. setDataList swaps in the
 * whole list and redraws every row. Each bind sets both the label's visibility and the color
 * filter in both branches, so a recycled holder never keeps the look of a quiz it showed before.
 */
package tv.mola.app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.R
import tv.mola.app.core.retrofit.response.LanguageStringResponse
import tv.mola.app.core.utils.loadImage
import tv.mola.app.databinding.QuizItemViewHolderBinding
import tv.mola.app.model.QuizModel

@SuppressLint("NotifyDataSetChanged")
class PictureQuizLandscapeAdapter(
    private val context: Context,
    private val onItemClick: (quiz: QuizModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so no rows show until setDataList is called.
     */
    private var quizList: List<QuizModel> = emptyList()
    /**
     * While this is blank, bind falls back to the live_now string resource for the label text.
     */
    private var strLiveNow = ""

    override fun getItemCount(): Int = quizList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(quizList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            QuizItemViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    fun setDataList(quizList: List<QuizModel>) {
        this.quizList = quizList
        // Every row is rebound, since no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    fun setLanguageString(language: LanguageStringResponse) {
    }

    inner class ViewHolder(private val binding: QuizItemViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val cardImage: ImageView = binding.cardImage
        private val liveNowText: TextView = binding.liveNowText

        fun bind(quizModel: QuizModel) {
            liveNowText.text = if (strLiveNow.isNotBlank()) {
                strLiveNow
            } else {
                context.getString(R.string.live_now)
            }

            context.loadImage(quizModel.imageUrl, cardImage)
            cardImage.setOnClickListener {
                onItemClick.invoke(quizModel)
            }

            // state 2: the quiz is live
            if (quizModel.state == QuizModel.LIVE_NOW_QUIZ_STATE) {
                liveNowText.isVisible = true
            } else {
                liveNowText.isVisible = false
            }

            // state 3: the quiz is over, its image is shown in grayscale
            if (quizModel.state == QuizModel.FINISHED_QUIZ_STATE) {
                val matrix = ColorMatrix()
                // Saturation 0 removes all color and keeps only luminance, so the image is drawn
                // in gray.
                matrix.setSaturation(0f)
                val grayscaleFilter = ColorMatrixColorFilter(matrix)
                cardImage.colorFilter = grayscaleFilter
            } else {
                cardImage.clearColorFilter()
            }
        }
    }
}
