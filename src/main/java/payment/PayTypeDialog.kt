/*
 * Bottom-sheet form for picking PayPal or Alipay and confirming the choice. It starts with PayPal
 * selected, and the two option views switch the selection through selectType. The confirm button
 * passes the selected type string to the listener and dismisses the sheet, while the root area or
 * cancel button cancels it instead. setPrice and setDescription fill the price label and the
 * confirm button text.
 */
package payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alnora.pay.R
import databinding.PayTypeBinding

/**
 * 选择支付方式
 */
internal class PayTypeDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialog_NoContentBackground) {

    private val binding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pay_dialog_select_pay_type, null, false) as PayTypeBinding

    var selectedType: String? = null

    private var onTypeSelected: ((String) -> Unit)? = null

    init {
        setContentView(binding.root)

        // A tap on the root cancels the sheet. contentLayout's listener below consumes taps on its
        // blank areas, so they do not fall through to this cancel.
        binding.root.setOnClickListener { onRootClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.contentLayout.setOnClickListener { onBlankClick(it) }
        binding.paypalOption.setOnClickListener { onPaypalClick(it) }
        binding.alipayOption.setOnClickListener { onAlipayClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }

        selectType("paypal")
    }

    private fun onRootClick(view: View) {
        cancel()
    }

    private fun onCancelClick(view: View) {
        cancel()
    }

    private fun onBlankClick(view: View) {
        // Do nothing
    }

    private fun onPaypalClick(view: View) {
        selectType("paypal")
    }

    private fun onAlipayClick(view: View) {
        selectType("alipay")
    }

    private fun onConfirmClick(view: View) {
        if (selectedType != null) {
            // Nothing happens while selectedType is null, which only follows a selectType(null)
            // call.
            onTypeSelected?.invoke(selectedType!!)
            dismiss()
        }
    }

    fun setDescription(text: String) {
        binding.confirmButton.text = text
    }

    fun selectType(type: String?) {
        selectedType = type
        // Any type other than the two known strings leaves both options unselected but is still
        // stored. For example, selectType("card") shows nothing selected, yet confirm passes
        // "card" to the listener.
        binding.paypalOption.isSelected = type == "paypal"
        binding.alipayOption.isSelected = selectedType == "alipay"
    }

    fun setOnConfirmListener(listener: ((String) -> Unit)?) {
        onTypeSelected = listener
    }

    fun setPrice(price: String) {
        binding.priceText.text = price
    }
}
