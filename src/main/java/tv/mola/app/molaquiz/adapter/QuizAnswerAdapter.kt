package tv.mola.app.molaquiz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import tv.mola.app.molaquiz.R
import tv.mola.app.molaquiz.databinding.ItemAnswerBinding
import tv.mola.app.molaquiz.model.QuestionAnswerModel

/**
 * Shows up to three answer buttons. Each button's image is picked by its adapter position from the
 * three-entry drawable lists, so a fourth answer would throw IndexOutOfBoundsException on bind.
 */
class QuizAnswerAdapter(
    private val context: Context,
    private val onClick: (QuestionAnswerModel) -> Unit
) : RecyclerView.Adapter<QuizAnswerAdapter.ViewHolder>() {

    //    상태변수 (q&a 구분용)
    var isChoose: Boolean = false //정답을 선택했는가
    var isShowAnswer: Boolean = false //정답을 보여주나요
    var answerList: MutableList<QuestionAnswerModel> = mutableListOf()


    /**
     * -1 means no correct answer is set yet. It matches no answer unless some answer uses id -1.
     */
    private var correctId: Int = -1 //정답 아이디
    /**
     * -1 means nothing is selected, so after onNotAnswer every button counts as not selected.
     */
    private var selectedId: Int = -1 //선택한 답변 아이디

    /**
     * 각 답변의 초기 및 표시 버튼 이미지 소스를 정의
     */
    private val buttonDefault = mutableListOf(
        R.drawable.button_a_default,
        R.drawable.button_b_default,
        R.drawable.button_c_default
    )
    private val buttonWrong = mutableListOf(
        R.drawable.button_a_wrong,
        R.drawable.button_b_wrong,
        R.drawable.button_c_wrong
    )
    private val buttonDiselect = mutableListOf(
        R.drawable.button_a_not_selected,
        R.drawable.button_b_not_selected,
        R.drawable.button_c_not_selected
    )

    /**
     * 답변하지 않은 경우 더 이상 선택할 수 없도록 하고 답을 새로고침
     */
    fun onNotAnswer() {
        // Locks the buttons without setting selectedId, so every button shows the greyed-out
        // image.
        isChoose = true
        notifyDataSetChanged()
    }

    /**
     * 답변을 출력하기 위해 어답터의 리스트에 값을 넣어 갱신
     */
    fun setAnswers(list: List<QuestionAnswerModel>) {
        // Resets the lock, the reveal and the selection for a new question. correctId is left as
        // it is, but it is only read once isShowAnswer is true again.
        isChoose = false
        isShowAnswer = false
        selectedId = -1
        answerList.clear()
        answerList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 정답 아이디를 설정하고 최종 답변을 표시
     */
    fun setCorrectId(id: Int) {
        isShowAnswer = true
        correctId = id
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return answerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(answerList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAnswerBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemAnswerBinding) : RecyclerView.ViewHolder(binding.root) {
        private val answer: ImageView = binding.ivButton
        fun bind(answerModel: QuestionAnswerModel, position: Int) {

            // 정답 주변에 클릭리스너 설정하고 클릭시 isChoose 값을 TRUE 선택한 정답이 변경
            // 해당 값을 변경하는 함쑤를 호출
            // 어댑터에 변경을 알림
            answer.setOnClickListener {
                // Only the first tap counts. Later taps, and taps after onNotAnswer, do nothing.
                if (!isChoose) {
                    isChoose = true
                    selectedId = answerModel.id
                    onClick.invoke(answerModel)
                    // A full refresh is needed because one selection changes the image of every
                    // button, not just the tapped one.
                    notifyDataSetChanged()
                }
            }

            // 이러한 변수는 초기 버튼 이미지 소스를 정의하거나 클릭된 버튼을 선언
            // 상태에 맞는 버튼 이미지 리소스로 업데이트됩니다.
            var RealDrawableId = buttonDefault[position]
            val DefaultDrawableId = buttonDefault[position]
            val DiselectedDrawableId = buttonDiselect[position]
            val WrongDrawableId = buttonWrong[position]

            // selected button is highlighted and rest are greyed out
            if (isChoose && selectedId != answerModel.id) {
                RealDrawableId = DiselectedDrawableId
            }

            // when the answer is revealed: correct one stays default, a wrong selection is marked, the rest are greyed out
            if (isShowAnswer) {
                // These checks run in order and each overrides the one before. The correct answer
                // ends on its default image, a wrong selected answer on the wrong image, and every
                // other answer greyed out.
                if (correctId != answerModel.id) {
                    RealDrawableId = DiselectedDrawableId
                }
                if (correctId != answerModel.id && selectedId == answerModel.id) {
                    RealDrawableId = WrongDrawableId
                }

                if (correctId == answerModel.id) {
                    RealDrawableId = DefaultDrawableId
                }
            }

            // finally the resource is assigned
            Glide.with(context).load(RealDrawableId).into(answer)
        }
    }
}
