package tv.mola.app.molaquiz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tv.mola.app.molaquiz.databinding.QuizGetprizeBoxBinding
import tv.mola.app.molaquiz.databinding.QuizGetprizeHeaderBinding
import tv.mola.app.molaquiz.model.QuizGetPrizeDataModel

/**
 * Position 0 is always the header, and each card after it shows item position-1. With 3 items
 * there are 4 rows.
 */
class QuizGetPrizeAdapter(
    private val context: Context,
    private val headerTitle: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var instructionsList: MutableList<QuizGetPrizeDataModel> = mutableListOf()
    // 앞에 헤더를 만든다 (0: header, 1:구역명)
    companion object {
        const val TYPE_HEADER: Int = 0
        const val TYPE_CARD: Int = 1
    }

    /**
     * The header row exists even when the list is empty, so the count is never below 1.
     */
    override fun getItemCount(): Int {
        // 배열 크기에 헤더 한 개를 더한다.
        return instructionsList.size + 1
    }

    // 아이템에 뷰타입을 지정하는 함수
    override fun getItemViewType(position: Int): Int {
        // This mapping must match the viewType checks in onCreateViewHolder, or the casts in
        // onBindViewHolder fail.
        if(position ==0) {return TYPE_HEADER}
        else {return TYPE_CARD}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is sound only because getItemViewType and onCreateViewHolder use the same
        // header rule.
        if (getItemViewType(position) == TYPE_HEADER) {
            // 헤더뷰홀더가 호출
            (holder as HeaderViewHolder).bind()
        } else {
            //  카드 뷰홀더가 호출(실제 position  해당 업무만큼 대응)
            (holder as PointViewHolder).bind(instructionsList[position-1]) // 0번 해더부터됨
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // V뷰홀더의  뷰 바인딩을 정보가 담긴 xml으르 이용하여 논리 설정
        lateinit var holder: RecyclerView.ViewHolder
        if (viewType == TYPE_HEADER) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            val binding: QuizGetprizeHeaderBinding = QuizGetprizeHeaderBinding.inflate(inflater, parent, false)
            holder = HeaderViewHolder(binding)
        } else {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            val binding: QuizGetprizeBoxBinding = QuizGetprizeBoxBinding.inflate(inflater, parent, false)
            holder = PointViewHolder(binding)
        }
        return holder
    }

    /**
     * Replaces the whole list and redraws everything, including the header.
     */
    fun setPrize(prize: List<QuizGetPrizeDataModel>) {
        instructionsList.clear()
        instructionsList.addAll(prize)
        notifyDataSetChanged()
    }

    // 헤더 뷰 홀더 (리사이클러뷰에 listSize +1을 해놓음, 이것이 영향을 받는다)
    // 각 뷰홀더가 처리하는 일은 일반적으로 다음과 같다
    // 뷰홀더 클래션 생성, 각 뷰를 바인딩
    inner class HeaderViewHolder(private val binding: QuizGetprizeHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            //인자에서 제목 생성
            binding.tvTitle.text = headerTitle
        }
    }

    // 카드 뷰 홀더 (리사이클러뷰에 listSize +1을 해놓은 상태, 1개가 아닌 배열크기만큼 반복)
    inner class PointViewHolder(private val binding: QuizGetprizeBoxBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(getprize: QuizGetPrizeDataModel) {
            // QuizGetPrizeCardAdapter를  각 행동 설정의 배열 값에 연결
            binding.tvPointTitl.text = getprize.title
            // A new layout manager and inner adapter are made on every bind, so a recycled card
            // never keeps the previous card's point list.
            binding.rvPoints.layoutManager = LinearLayoutManager(context)
            binding.rvPoints.adapter = QuizGetPrizeCardAdapter(getprize.points)
        }
    }
}
