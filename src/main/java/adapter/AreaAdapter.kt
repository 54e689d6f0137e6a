/*
 * Feeds a list of area entries into a RecyclerView, one platform single-line row per entry, and
 * forwards taps to one optional callback. refresh swaps the whole list and rebinds every row; the
 * callback set through setOnMyItemClickListener receives the row index and the list held at tap
 * time.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsaro.network.bean.login.AreaData

/**
 * Rows of the phone area-code picker, one line per area ("name code"); a tap reports the row's
 * position together with the list it indexes.
 */
class AreaAdapter(private var list: ArrayList<AreaData.PhoneAreaCode>, private val context: Context) :
    RecyclerView.Adapter<AreaAdapter.AreaHolder>() {

    class AreaHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Null until setOnMyItemClickListener is called, so taps before then do nothing.
     */
    private var listener: ((Int, ArrayList<AreaData.PhoneAreaCode>) -> Unit)? = null

    fun setOnMyItemClickListener(listener: (Int, ArrayList<AreaData.PhoneAreaCode>) -> Unit) {
        this.listener = listener
    }

    fun refresh(list: ArrayList<AreaData.PhoneAreaCode>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * The cast holds because the root view of simple_list_item_1 is a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaHolder =
        AreaHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: AreaHolder, position: Int) {
        val area = list[position]
        holder.text.text = "${area.areaName} ${area.phoneAreaCode}"
        // The position is read at click time, so it can be RecyclerView.NO_POSITION (-1) while the
        // row is being removed.
        holder.text.setOnClickListener { listener?.invoke(holder.bindingAdapterPosition, list) }
    }

    override fun getItemCount(): Int = list.size
}
