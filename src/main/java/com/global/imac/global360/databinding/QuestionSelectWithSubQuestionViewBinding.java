/*
 * Binds the question_select_with_sub_question_view layout, a LinearLayout root. inflate creates
 * the tree and hands it to bind, which looks up a RecyclerView, an AutoCompleteTextView and a
 * TextView, in that order. If any is absent, bind throws an exception naming the first one not
 * found. The class sets no adapter, items or text, so callers fill these views themselves.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;

/**
 * Typed references to the views of layout question_select_with_sub_question_view, with its
 * LinearLayout root.
 */
public final class QuestionSelectWithSubQuestionViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Found first, so its absence is reported before any problem with the other two views.
     */
    @NonNull
    public final RecyclerView rvSubQuestions;

    /**
     * Typed as AutoCompleteTextView, found by the id spinner.
     */
    @NonNull
    public final AutoCompleteTextView spinner;

    /**
     * Found last, so a missing tv_question is reported only when the other two views exist.
     */
    @NonNull
    public final TextView tvQuestion;

    private QuestionSelectWithSubQuestionViewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvSubQuestions, @NonNull AutoCompleteTextView spinner,
            @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.rvSubQuestions = rvSubQuestions;
        this.spinner = spinner;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionSelectWithSubQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionSelectWithSubQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.question_select_with_sub_question_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionSelectWithSubQuestionViewBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the code after the block can name the missing
        // view.
        int id;
        missingId: {
            id = R.id.rv_sub_questions;
            RecyclerView rvSubQuestions = ViewBindings.findChildViewById(rootView, id);
            if (rvSubQuestions == null) {
                break missingId;
            }

            // Reached only if rv_sub_questions was found.
            id = R.id.spinner;
            AutoCompleteTextView spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // Reached only when all three views exist. The root must be a LinearLayout for this
            // cast.
            return new QuestionSelectWithSubQuestionViewBinding((LinearLayout) rootView,
                    rvSubQuestions, spinner, tvQuestion);
        }
        // Runs only after a break, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
