/*
 * Shows past orders as cards, one per OrderHistoryModel, each with a colored status label, the
 * package name and description, and a date line that depends on the status. The caller passes data
 * through setDataList, which swaps the whole list and redraws every row. RecyclerView then calls
 * onCreateViewHolder and onBindViewHolder, and bind maps the numeric orderStatus to the label
 * text, its color and which timestamp to show. Tapping a card hands its model back through the
 * onClick lambda given to the constructor.
 */
package tv.mola.app.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.R
import tv.mola.app.databinding.CardOrderHistoryBinding
import tv.mola.app.model.OrderHistoryModel
import tv.mola.app.utils.DateUtils

class OrderHistoryCardAdapter(
    private val context: Context,
    private val onClick: (OrderHistoryModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so no rows appear until setDataList is called.
     */
    private var orderHistoryList: List<OrderHistoryModel> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CardOrderHistoryBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return orderHistoryList.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(orderHistoryList[position])
    }

    /**
     * Keeps the caller's list reference and redraws all rows, so a change to one order still
     * rebinds every visible card.
     */
    fun setDataList(orderHistoryList: List<OrderHistoryModel>) {
        this.orderHistoryList = orderHistoryList
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: CardOrderHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val orderStatus: TextView = binding.orderStatus
        private val packageName: TextView = binding.packageName
        private val packageDescription: TextView = binding.packageDescription
        private val transactionDate: TextView = binding.transactionDate
        private val cardOrder: ConstraintLayout = binding.cardOrder
        fun bind(orderHistoryModel: OrderHistoryModel) {
            // Reset on every bind because status 0 hides the date and holders are reused;
            // otherwise a card reused from a waiting order would stay without a date.
            transactionDate.visibility = View.VISIBLE
            // Status values other than 0 to 3 match no branch, so the status text and color are
            // not set in this call.
            when (orderHistoryModel.orderStatus) {
                /**
                 * 0 = waiting, 1 = pending, 2 = success, 3 = failed
                 */
                0 -> {
                    orderStatus.text = context.getString(R.string.waiting)
                    orderStatus.setTextColor(Color.parseColor("#FFD752"))
                    transactionDate.visibility = View.GONE
                }
                // Pending shows the same waiting label as status 0 but adds a deadline from
                // pendingAt, reformatted from the server timestamp pattern into day-month-year.
                1 -> {
                    orderStatus.text = context.getString(R.string.waiting)
                    orderStatus.setTextColor(Color.parseColor("#FFD752"))
                    transactionDate.text = context.getString(
                        R.string.transaction_deadline,
                        DateUtils.convertDate(
                            orderHistoryModel.pendingAt,
                            "yyyy-MM-dd'T'hh:mm:ss'Z'",
                            "dd-MM-yyyy"
                        )
                    )
                }
                2 -> {
                    orderStatus.text = context.getString(R.string.success)
                    orderStatus.setTextColor(Color.parseColor("#3FE664"))
                    transactionDate.text = context.getString(
                        R.string.transaction_date,
                        DateUtils.convertDate(
                            orderHistoryModel.paidAt,
                            "yyyy-MM-dd'T'hh:mm:ss'Z'",
                            "dd-MM-yyyy"
                        )
                    )
                }
                // For failed orders the shown date comes from createdAt.
                3 -> {
                    orderStatus.text = context.getString(R.string.failed)
                    orderStatus.setTextColor(Color.parseColor("#FF5252"))
                    transactionDate.text = context.getString(
                        R.string.transaction_date,
                        DateUtils.convertDate(
                            orderHistoryModel.createdAt,
                            "yyyy-MM-dd'T'hh:mm:ss'Z'",
                            "dd-MM-yyyy"
                        )
                    )
                }
            }
            // Set on each bind so the lambda captures this row's current model rather than one
            // from an earlier use of the holder.
            cardOrder.setOnClickListener {
                onClick(orderHistoryModel)
            }
            packageName.text = orderHistoryModel.packageName
            packageDescription.text = orderHistoryModel.packageDescription
            // Applied after the when, so the date text is the same grey for every status.
            transactionDate.setTextColor(Color.parseColor("#838586"))
        }
    }
}
