package com.global.imac.global360.ui.view.questionstypes

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.global.imac.global360.data.model.dataclasses.interfaces.QuestionListener
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionModel

/**
 * The view of one question of a dynamic form: inflates its layout into itself, shows the model
 * and reports answer changes to the listener.
 */
abstract class QuestionViewBase<M : QuestionModel<*>, B : ViewBinding>(
    context: Context,
    val questionModel: M,
    private val questionListener: QuestionListener? = null
) : LinearLayout(context) {

    val binding: B

    init {
        orientation = VERTICAL
        binding = inflateView(LayoutInflater.from(context))
        initView(binding)
    }

    abstract fun inflateView(inflater: LayoutInflater): B

    abstract fun initView(binding: B)

    abstract fun clearAnswers()

    abstract fun getModel(): M

    /** Validates and shows the question's errors. */
    abstract fun isValidShowErrors(): Boolean

    /** A required question needs an answer. */
    fun isValid(): Boolean = !questionModel.isRequired || !questionModel.answer?.toString().isNullOrEmpty()

    fun changeAnswer() {
        questionListener?.changeAnswer(questionModel, questionModel.answer)
    }
}
