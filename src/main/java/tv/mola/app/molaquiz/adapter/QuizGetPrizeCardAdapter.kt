/*
 * Lists the point items of one prize card as numbered rows, showing each title after its 1-based
 * position. The list comes in through the constructor and is read by position in bind.
 */
package tv.mola.app.molaquiz.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.mola.app.molaquiz.databinding.QuizGetpriceItemBinding
import tv.mola.app.molaquiz.model.QuizGetPrizePointModel

/**
 * There is no setter for the list, so new points need a new adapter, which the prize card holder
 * builds on every bind.
 */
class QuizGetPrizeCardAdapter(private val list: List<QuizGetPrizePointModel>) : RecyclerView.Adapter<QuizGetPrizeCardAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuizGetpriceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: QuizGetpriceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: QuizGetPrizePointModel, position: Int) {
            // 순번은 위치에 1을 더해 자동으로 부여
            binding.tvPoint.text = "${position+1}."
            binding.tvTitle.text = data.title
        }
    }
}
