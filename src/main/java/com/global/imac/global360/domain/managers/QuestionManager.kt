/*
 * Builds one view per question model up front and hands those same views to a RecyclerView, so the
 * list never rebinds a question and each view keeps its own answer. The constructor builds
 * nothing: initRecycler attaches the layout manager and adapter and then builds the views, and
 * updateQuestions rebuilds all of them whenever the set changes. buildJson and isValid read the
 * live views in viewQuestions, so both see an empty form until one of those calls has run.
 */
package com.global.imac.global360.domain.managers

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.imac.global360.data.model.dataclasses.interfaces.QuestionListener
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionModel
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionSelectWithSubQuestion
import com.global.imac.global360.ui.view.questionstypes.QuestionSelectWithSubQuestionView
import com.global.imac.global360.ui.view.questionstypes.QuestionViewBase
import com.google.gson.JsonObject

/**
 * Shows the questions of a dynamic form in a RecyclerView, one question view per model, and
 * collects their answers and validation.
 */
class QuestionManager(
    private val recyclerView: RecyclerView,
    private val fragment: Fragment,
    questions: List<QuestionModel<*>>,
    private val listener: QuestionListener? = null
) {

    var questions: List<QuestionModel<*>> = questions
        private set

    val viewQuestions = mutableListOf<View>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = viewQuestions.size

        // Each position is its own view type, so onCreateViewHolder gets the position back as
        // viewType; with three questions the types are 0, 1 and 2, and type 1 returns
        // viewQuestions[1].
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // A view from an earlier layout is detached before it is reused, because a holder's
            // view must have no parent.
            val view = viewQuestions[viewType]
            (view.parent as? ViewGroup)?.removeView(view)
            view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return object : RecyclerView.ViewHolder(view) {}
        }

        // There is nothing to bind, since each view was made with its model and holds its own
        // state.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    fun initRecycler() {
        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
        recyclerView.adapter = adapter
        updateQuestions(questions)
    }

    fun updateQuestions(questions: List<QuestionModel<*>>) {
        this.questions = questions
        viewQuestions.clear()
        questions.forEach { viewQuestions.add(createView(it)) }
        recyclerView.swapAdapter(adapter, true)
        // Clearing the pool drops holders of the old views, which use the same view types 0, 1 and
        // so on as the new ones and could otherwise be reused.
        recyclerView.recycledViewPool.clear()
    }

    fun clearAllQuestions() = updateQuestions(emptyList())

    /** The answers of every question, each under its key. */
    fun buildJson(): JsonObject {
        val json = JsonObject()
        viewQuestions.forEach { (it as QuestionViewBase<*, *>).getModel().setValuesToJson(json) }
        return json
    }

    /** Every question is validated, so each one shows its own error. */
    fun isValid(): Boolean =
        viewQuestions.map { (it as QuestionViewBase<*, *>).isValidShowErrors() }.all { it }

    /**
     * Only QuestionSelectWithSubQuestion has a view. Any other model throws, which leaves
     * viewQuestions holding only the views built before it.
     */
    private fun createView(question: QuestionModel<*>): View = when (question) {
        is QuestionSelectWithSubQuestion -> QuestionSelectWithSubQuestionView(fragment, question, listener)
        else -> throw IllegalArgumentException("No view for ${question.javaClass.simpleName}")
    }
}
