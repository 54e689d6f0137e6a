package tv.mola.app.molaquiz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tv.mola.app.molaquiz.databinding.QuizRuleBoxBinding
import tv.mola.app.molaquiz.databinding.QuizRuleHeaderBinding
import tv.mola.app.molaquiz.model.QuizRuleDataModel

/**
 * A header row at position 0 is followed by one rule card per item, and each card shows item
 * position-1.
 */
class QuizRuleAdapter(
    private val context: Context,
    private val headerTitle: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ruleList: MutableList<QuizRuleDataModel> = mutableListOf()
    // 앞에 헤더를 만든다 (0: header, 1:구역명)
    companion object {
        const val TYPE_HEADER: Int = 0
        const val TYPE_CARD: Int = 1
    }

    /**
     * With 2 rules there are 3 rows. An empty list still shows the header.
     */
    override fun getItemCount(): Int {
        // 배열 크기에 헤더 한 개를 더한다.
        return ruleList.size + 1
    }

    // 아이템에 뷰타입을 지정하는 함수
    override fun getItemViewType(position: Int): Int {
        // This must match the viewType checks in onCreateViewHolder, or the casts in
        // onBindViewHolder fail.
        if(position ==0) {return TYPE_HEADER}
        else {return TYPE_CARD}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // 헤더뷰홀더가 호출
            (holder as HeaderViewHolder).bind()
        } else {
            //  카드 뷰홀더가 호출(실제 position  해당 업무만큼 대응)
            (holder as PointViewHolder).bind(ruleList[position-1]) // 0번 해더부터됨
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // V뷰홀더의  뷰 바인딩을 정보가 담긴 xml으르 이용하여 논리 설정
        lateinit var holder: RecyclerView.ViewHolder
        if (viewType == TYPE_HEADER) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            val binding: QuizRuleHeaderBinding = QuizRuleHeaderBinding.inflate(inflater, parent, false)
            holder = HeaderViewHolder(binding)
        } else {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            val binding: QuizRuleBoxBinding = QuizRuleBoxBinding.inflate(inflater, parent, false)
            holder = PointViewHolder(binding)
        }
        return holder
    }

    /**
     * Replaces all the rules and redraws every row, including the header.
     */
    fun setRules(rules: List<QuizRuleDataModel>) {
        ruleList.clear()
        ruleList.addAll(rules)
        notifyDataSetChanged()
    }

    // 헤더 뷰 홀더 (리사이클러뷰에 listSize +1을 해놓음, 이것이 영향을 받는다)
    // 각 뷰홀더가 처리하는 일은 일반적으로 다음과 같다
    // 뷰홀더 클래션 생성, 각 뷰를 바인딩
    inner class HeaderViewHolder(private val binding: QuizRuleHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            //인자에서 제목 생성
            if (headerTitle != ""){
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = headerTitle
            }else{
                binding.tvTitle.visibility = View.GONE

            }
        }
    }

    // 카드 뷰 홀더 (리사이클러뷰에 listSize +1을 해놓은 상태, 1개가 아닌 배열크기만큼 반복)
    inner class PointViewHolder(private val binding: QuizRuleBoxBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(rulesData: QuizRuleDataModel) {
            // 각 행동 설정의 배열 값에 연결
            binding.tvPointTitle.text = rulesData.title
            // The inner list is rebuilt on every bind, so a recycled card always shows the rule it
            // is bound to.
            binding.rvPoint.layoutManager = LinearLayoutManager(context)
            binding.rvPoint.adapter = QuizRuleCardAdapter(rulesData.points)
        }
    }
}
