/*
 * Hosts a spinner that chooses whether recordings are grouped by date or by channel. Each
 * selection replaces the child in fragmentContainer with an NpvrTaskListFragment built from the
 * status argument and the chosen grouping key. The spinner shows the map's labels, and a position
 * is turned back into a key through the same map. The back action pops the child back stack first.
 */
package mine.npvr

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.LiveViewModel
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.ListBindingBase

class NpvrFragment : BaseVMFragment<LiveViewModel, ListBindingBase>() {

    private var status = ""
    /**
     * mutableMapOf keeps insertion order, so the spinner position for a label matches the position
     * of its key among the values. If two labels resolve to the same string, the later entry
     * overwrites the earlier one.
     */
    private val typeLabels = mutableMapOf<String, String>()

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_mine_fragment_npvr
    }

    override fun initVM(): LiveViewModel {
        return ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    override fun startObserve() {

    }

    override fun initView() {
        // A missing argument gives an empty status.
        status = arguments?.getString("status", "").orEmpty()
        typeLabels[getString(R.string.npvr_spinner_group_type_date)] = "date"
        typeLabels[getString(R.string.npvr_spinner_group_type_channel)] = "channel"
        val adapter = GroupTypeAdapter(
            requireContext(),
            R.layout.tablet_mine_item_spinner_npvr_group_type,
            typeLabels.keys.toTypedArray()
        )
        dataBinding.sortSpinner.adapter = adapter
        dataBinding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // A Spinner also reports its initial selection, so the first list loads without user
            // input. For example, position 0 is the first label inserted and maps to "date".
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val fragment = NpvrTaskListFragment.newInstance(status, null, typeLabels.values.elementAt(position))
                childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // When the child back stack has entries, one entry is popped and false is returned without
        // calling the base handler.
        if (childFragmentManager.backStackEntryCount != 0) {
            childFragmentManager.popBackStack()
            return false
        }
        return super.onBackPressed()
    }

    /**
     * The item layout must contain a TextView with id android.R.id.text1; the drop-down list uses
     * a separate layout.
     */
    class GroupTypeAdapter(context: Context, @LayoutRes layoutId: Int, objects: Array<String>) :
        ArrayAdapter<String>(context, layoutId, android.R.id.text1, objects) {
        init {
            setDropDownViewResource(R.layout.tablet_mine_item_spinner_npvr_group_type_drop_down)
        }
    }

    companion object {
        /**
         * The type is stored under "status", which initView reads back.
         */
        fun newInstance(type: String): NpvrFragment {
            val fragment = NpvrFragment()
            val bundle = Bundle()
            bundle.putString("status", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
