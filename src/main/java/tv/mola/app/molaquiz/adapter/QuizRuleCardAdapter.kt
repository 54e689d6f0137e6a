/*
 * Shows a fixed list of quiz rules: each holder inflates a QuizRuleItemBinding once, and bind
 * writes the rule title plus a number taken from the row's position, so the numbers follow list
 * order rather than any field of the model.
 */
package tv.mola.app.molaquiz.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.molaquiz.databinding.QuizRuleItemBinding
import tv.mola.app.molaquiz.model.QuizRulePointModel

class QuizRuleCardAdapter(private val list: List<QuizRulePointModel>) : RecyclerView.Adapter<QuizRuleCardAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false lets the RecyclerView attach the row itself, while parent still supplies
        // the row's layout params.
        val binding = QuizRuleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: QuizRuleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: QuizRulePointModel, position: Int) {
            // Rules are numbered from 1
            binding.tvPoint.text = "${position + 1}."
            binding.tvTitle.text = data.title
        }
    }
}
