/*
 * Shows a list of countries in a RecyclerView and reports taps on a row through the onCountryClick
 * callback. The row whose value matches selectedCountry gets a visible check icon and bold white
 * text, and every other row gets regular grey text. setListCountry replaces the rows and the
 * selection together, then redraws the list. Each ViewHolder reads the adapter's current
 * selectedCountry at bind time instead of storing its own copy.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import tv.mola.app.R
import tv.mola.app.databinding.CountryItemBinding
import tv.mola.app.model.CountryModel

class CountryAdapter(
    private val context: Context,
    private val onCountryClick: (CountryModel) -> Unit
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    var listData = emptyList<CountryModel>()
    var selectedCountry: String = ""

    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            bind(listData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CountryItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    fun setListCountry(listData: List<CountryModel>, selectedCountry: String) {
        this.listData = listData
        this.selectedCountry = selectedCountry
        // Every row is redrawn because a new selection can move the check mark to any row, not
        // only to rows whose data changed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: CountryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val container: LinearLayout = binding.containerCountry
        private val checkImage: ImageView = binding.check
        private var name: TextView = binding.countryName

        fun bind(country: CountryModel) {
            name.text = country.label
            // The match ignores case, so a selection of "id" marks a country whose value is "ID".
            if (selectedCountry.lowercase(Locale.getDefault()) == country.value.lowercase(Locale.getDefault())) {
                checkImage.visibility = View.VISIBLE
                name.setTextAppearance(context, R.style.FontBold)
                name.setTextColor(ContextCompat.getColor(context, R.color.true_white))
            } else {
                checkImage.visibility = View.INVISIBLE
                name.setTextAppearance(context, R.style.FontRegular)
                name.setTextColor(ContextCompat.getColor(context, R.color.font_grey3))
            }
            // The listener is replaced on every bind, so a recycled holder reports the country it
            // now shows.
            container.setOnClickListener { onCountryClick(country) }
        }
    }

}
