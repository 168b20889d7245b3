/*
 * Shows a single-choice dropdown question whose chosen answer decides which nested sub-questions
 * appear in a RecyclerView below it. The options adapter is filled from the second element of each
 * option pair. Every text change writes the answer to the model, rebuilds the sub-questions
 * through QuestionManager and then reports the change. Because buildSubQuestions can run before
 * questionManager is assigned, it checks initialization first and otherwise only sets
 * requiredBuildQuestions for the init block. Validation covers both this answer and every
 * sub-question view the manager holds.
 */
package com.global.imac.global360.ui.view.questionstypes

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.global.imac.global360.data.model.dataclasses.interfaces.QuestionListener
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionSelectWithSubQuestion
import com.global.imac.global360.databinding.QuestionSelectWithSubQuestionViewBinding
import com.global.imac.global360.domain.managers.QuestionManager
import com.global.imac.global360.util.StringsUtils
import com.global.imac.global360.util.UtilsSpinner
import timber.log.Timber

class QuestionSelectWithSubQuestionView(fragment: Fragment, questionSelectWithSubQuestionModel: QuestionSelectWithSubQuestion, questionListener: QuestionListener? = null) : QuestionViewBase<QuestionSelectWithSubQuestion, QuestionSelectWithSubQuestionViewBinding>(fragment.requireContext(), questionSelectWithSubQuestionModel, questionListener) {

	private var requiredBuildQuestions:Boolean = false
	/**
	 * Owns the nested sub-question views; it is created empty in init and filled only by
	 * buildSubQuestions.
	 */
	lateinit var questionManager:QuestionManager

	init {
		questionManager = QuestionManager(binding.rvSubQuestions, fragment, arrayListOf(), questionListener)
		questionManager.initRecycler()
		// Sub-questions requested while the base constructor was still running are built now
		if(requiredBuildQuestions) {
			requiredBuildQuestions = false
			buildSubQuestions()
		}
	}

	override fun clearAnswers() {
		// With the text watcher attached, clearing the text also empties the model answer and
		// removes the sub-questions.
		binding.spinner.setText(null)
	}

	/**
	 * Copies the visible text into the model answer and returns that same model instance.
	 */
	override fun getModel() = questionModel.apply {
		answer = binding.spinner.text.toString()
	}

	override fun isValidShowErrors(): Boolean {
		val isValidSubQuestion = isValid()
		binding.spinner.error = if(StringsUtils.isEmpty(questionModel.answer)) questionModel.errorMessage else null
		var areSubQuestionsValid = true
		// Every sub-question is checked without stopping at the first failure, so each one shows
		// its own error.
		questionManager.viewQuestions.forEach {
			// Throws ClassCastException if the manager holds a view that is not a
			// QuestionViewBase.
			val questionVm = it as QuestionViewBase<*, *>
			val isValid = questionVm.isValidShowErrors()
			if(!isValid)
				areSubQuestionsValid = false
		}
		return isValidSubQuestion && areSubQuestionsValid
	}

	override fun initView(binding: QuestionSelectWithSubQuestionViewBinding) {
		binding.tvQuestion.setTextAppearance(questionModel.styleQuestion)
		binding.spinner.setTextAppearance(questionModel.styleAnswer)
		binding.spinner.hint = questionModel.hint
		UtilsSpinner.setOptionsAdapterMultiLine(binding.spinner as AutoCompleteTextView, questionModel.options.map { it.second})
		binding.tvQuestion.text = questionModel.question
		// A stored answer is restored before the watcher is added below, so restoring it does not
		// call changeAnswer.
		if(!StringsUtils.isEmpty(questionModel.answer)){
			binding.spinner.setText(questionModel.answer)
			buildSubQuestions()
		}
		if(!questionModel.isEnable)
			UtilsSpinner.setEmptyOptions(binding.spinner as AutoCompleteTextView)

		binding.spinner.addTextChangedListener(object: TextWatcher{
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable?) {
				questionModel.answer = s.toString()
				buildSubQuestions()
				changeAnswer()
			}
		})
	}

	fun buildSubQuestions(){
		// An empty answer, or one with no sub-questions, clears any shown sub-questions instead of
		// updating them.
		if(StringsUtils.isEmpty(questionModel.answer)) {
			if(this::questionManager.isInitialized)
				questionManager.clearAllQuestions()
			return
		}
		val subquestions  = questionModel.subQuestionsByAnswer
		if(subquestions.isEmpty()){
			if(this::questionManager.isInitialized)
				questionManager.clearAllQuestions()
			return
		}
		if(this::questionManager.isInitialized)
			questionManager.updateQuestions(subquestions)
		else
			requiredBuildQuestions = true
		Timber.d("modelo de subpreguntas> de ${questionModel.answer} \n modelo : $questionModel" + " \n subpreguntas: \n " + subquestions)
	}

	override fun inflateView(inflater: LayoutInflater): QuestionSelectWithSubQuestionViewBinding {
		return QuestionSelectWithSubQuestionViewBinding.inflate(inflater, this, true)
	}

}
