/*
 * Robolectric tests of the select view that lists the chosen option's sub-questions below its
 * spinner. A fake backend is started once for the class, and its URL reaches the app through a
 * system property. Each test then launches MainActivity and builds views on its navigation host
 * fragment. Models come from select and installation; show attaches a view and records each answer
 * its callback reports; choose types an option into the spinner; shownSubQuestions reads the
 * question texts the sub-question list rendered. Each helper that changes the UI idles the main
 * looper before returning, so assertions see settled views.
 */
package com.global.imac.global360.ui.view.questionstypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionModel;
import com.global.imac.global360.data.model.dataclasses.reports.questions.types.QuestionSelectWithSubQuestion;
import com.global.imac.global360.ui.feature.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/** A select question of a dynamic form asks, below it, the sub-questions of the chosen option. */
@RunWith(RobolectricTestRunner.class)
public class QuestionSelectWithSubQuestionViewTest {

    /**
     * Static because the class-level setup starts it and every test shares it; the property set
     * with it is cleared only after all tests end.
     */
    private static Backend360 backend;
    private MainActivity activity;
    private Fragment fragment;
    /**
     * Filled by the answer callback of the view built in show; JUnit creates a new instance per
     * test, so each test starts with an empty list.
     */
    private final List<Object> answers = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    @Before
    public void launch() {
        // setup runs the activity through create, start and resume, so its fragments exist before
        // the lookup below.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // The view under test is built on a host fragment, and this is the one held in the
        // navigation host container.
        fragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_application);
    }

    private static QuestionSelectWithSubQuestion select(String key, String question, boolean required, String... options) {
        QuestionSelectWithSubQuestion model = new QuestionSelectWithSubQuestion();
        model.setKey(key);
        model.setQuestion(question);
        model.setRequired(required);
        model.setErrorMessage("Elige una opción");
        for (String option : options) {
            // Each option becomes a pair of its lowercased key and its label, so "Aérea" is stored
            // as ("aérea", "Aérea"); sub-question maps are keyed by the lowercased form.
            model.getOptions().add(new Pair<>(option.toLowerCase(), option));
        }
        return model;
    }

    /** The installation question: an aerial one asks for the pole, an underground one asks nothing. */
    private static QuestionSelectWithSubQuestion installation() {
        QuestionSelectWithSubQuestion model = select("instalacion", "¿Tipo de instalación?", true, "Aérea", "Subterránea");
        // Only the aerial key gets sub-questions, so choosing "Subterránea" leaves the list empty.
        model.getSubQuestions().put("aérea", List.<QuestionModel<?>>of(select("poste", "¿Poste propio?", true, "Sí", "No")));
        return model;
    }

    private QuestionSelectWithSubQuestionView show(QuestionSelectWithSubQuestion model) {
        QuestionSelectWithSubQuestionView view = new QuestionSelectWithSubQuestionView(fragment, model,
                (question, answer) -> answers.add(answer));
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Runs the work the view posted while it was being attached, so the spinner and
        // sub-question list are in place when the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static List<String> shownSubQuestions(QuestionSelectWithSubQuestionView view) {
        List<String> shown = new ArrayList<>();
        ViewGroup list = view.getBinding().rvSubQuestions;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row of the sub-question list is read through its question text view, in display
            // order.
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_question)).getText().toString());
        }
        return shown;
    }

    private static void choose(QuestionSelectWithSubQuestionView view, String option) {
        // Typing the label into the spinner is the choice the view reacts to; the idle lets it
        // rebuild the sub-question list and call the answer callback.
        view.getBinding().spinner.setText(option);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheSubQuestionsOfTheChosenOption() {
        QuestionSelectWithSubQuestionView view = show(installation());
        assertEquals("¿Tipo de instalación?", view.getBinding().tvQuestion.getText().toString());
        assertEquals(List.of(), shownSubQuestions(view));

        choose(view, "Aérea");
        assertEquals(List.of("¿Poste propio?"), shownSubQuestions(view));
        // Each choice the user makes reaches the callback, so one choice gives one answer.
        assertEquals(List.of("Aérea"), answers);

        choose(view, "Subterránea");
        assertEquals(List.of(), shownSubQuestions(view));
        // Switching to an option with no sub-questions empties the list, while the model keeps the
        // new answer.
        assertEquals("Subterránea", view.getModel().getAnswer());
    }

    @Test
    public void anotherOptionShowsItsOwnSubQuestionsInsteadOfTheFormerOnes() {
        QuestionSelectWithSubQuestion model = installation();
        model.getSubQuestions().put("subterránea", List.<QuestionModel<?>>of(select("ducto", "¿Ducto libre?", true, "Sí", "No")));
        QuestionSelectWithSubQuestionView view = show(model);
        choose(view, "Aérea");
        choose(view, "Subterránea");
        // The aerial sub-question is gone, and only the newly chosen option's sub-question is
        // shown.
        assertEquals(List.of("¿Ducto libre?"), shownSubQuestions(view));
    }

    @Test
    public void aRestoredAnswerShowsItsSubQuestions() {
        QuestionSelectWithSubQuestion model = installation();
        // The answer is set in the model before the view exists, as when a saved form is opened
        // again.
        model.setAnswer("Aérea");
        QuestionSelectWithSubQuestionView view = show(model);
        assertEquals(List.of("¿Poste propio?"), shownSubQuestions(view));
        // A restored answer builds its sub-questions without calling the answer callback.
        assertTrue(answers.isEmpty());
    }

    @Test
    public void anUnansweredRequiredSubQuestionIsInvalidAndShowsItsError() {
        QuestionSelectWithSubQuestionView view = show(installation());
        // With nothing chosen, the required select fails and writes the model's error message on
        // its own spinner.
        assertFalse(view.isValidShowErrors());
        assertEquals("Elige una opción", String.valueOf(view.getBinding().spinner.getError()));

        choose(view, "Aérea");
        // The first view the question manager holds is the pole question, which is itself a select
        // with sub-questions.
        QuestionSelectWithSubQuestionView pole = (QuestionSelectWithSubQuestionView) view.getQuestionManager().getViewQuestions().get(0);
        assertFalse(view.isValidShowErrors());
        // Once the parent is answered, its own error is cleared. Validation still fails because
        // the required sub-question is unanswered, and that sub-question now shows the error.
        assertNull(view.getBinding().spinner.getError());
        assertEquals("Elige una opción", String.valueOf(pole.getBinding().spinner.getError()));

        choose(pole, "No");
        // Answering the sub-question makes the whole tree valid.
        assertTrue(view.isValidShowErrors());
    }
}
