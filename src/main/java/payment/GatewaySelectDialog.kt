/*
 * Bottom-sheet picker that lists payment gateways and reports the code of the one chosen. The
 * caller fills it with setGateways and registers a listener with setOnGatewaySelectedListener. The
 * listener is read at tap time, so it only needs to be set before the user taps a row. A row tap
 * passes that row's gatewayCode to the listener and closes the sheet, while the close button only
 * dismisses it. show forces the sheet fully expanded.
 */
package payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alnora.pay.R
import com.zalsaro.network.bean.pay.PurchaseData
import databinding.GatewaySelectBinding

internal class GatewaySelectDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialog_NoContentBackground) {

    private val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_bottom_pay_select,
        null,
        false
    ) as GatewaySelectBinding

    /**
     * The adapter is built lazily on first access, which happens in init when it is attached to
     * the RecyclerView.
     */
    private val adapterLazy = lazy { GatewayAdapter() }
    private val adapter by adapterLazy

    private var onGatewaySelected: ((String) -> Unit)? = null

    init {
        setContentView(binding.root)

        binding?.let { binding ->
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                onGatewayClick(adapter, view, position)
            }

            binding.closeButton.setOnClickListener { onCloseClick(it) }
        }
    }

    private fun onGatewayClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is looked up through the dialog's own adapter rather than the callback argument.
        // With no listener set, the tap still dismisses the sheet.
        onGatewaySelected?.invoke(this.adapter.data[position].gatewayCode)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setGateways(data: List<PurchaseData.Product.PayGateway>) {
        adapter.setList(data)
    }

    fun setOnGatewaySelectedListener(listener: ((String) -> Unit)?) {
        onGatewaySelected = listener
    }

    class GatewayAdapter :
        BaseQuickAdapter<PurchaseData.Product.PayGateway, BaseViewHolder>(R.layout.item_dialog_payment_select) {

        override fun convert(holder: BaseViewHolder, item: PurchaseData.Product.PayGateway) {
            holder.setText(R.id.name, item.gatewayName)
        }
    }

    override fun show() {
        super.show()
        // This is set after super.show so the sheet opens fully expanded instead of in the
        // behavior's default state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
