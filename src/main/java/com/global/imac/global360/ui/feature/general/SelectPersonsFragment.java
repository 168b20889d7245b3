/*
 * Implements a person picker whose inputs travel through an activity-scoped SelectPersonsViewModel
 * rather than fragment arguments. The caller first runs init, which fills the shared view model
 * and returns the deep-link Uri it navigates with. initView then reads the same view model, clears
 * every person's selected flag and lists them in a multi-select adapter. Accept gives the
 * adapter's selected people to the stored listener, and cancel calls its cancel method; both pop
 * the screen before calling back.
 */
package com.global.imac.global360.ui.feature.general;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.Person;
import com.global.imac.global360.data.model.viewmodel.SelectPersonsViewModel;
import com.global.imac.global360.ui.adapter.PersonsMultiSelectAdapter;
import com.global.imac.global360.ui.base.BaseFragment;

import java.util.List;

/**
 * Lets the user pick one or more people from a list; the opener gets the chosen people, or a
 * cancel, through the listener it gave to init.
 */
public class SelectPersonsFragment extends BaseFragment implements PersonsMultiSelectAdapter.OnChangeListener {

    private SelectPersonsViewModel selectPersonsViewModel;
    private PersonsMultiSelectAdapter adapter;

    /**
     * Hands the people, the texts and the listener to the selection screen through the activity,
     * and returns the link that opens it.
     */
    public static Uri init(FragmentActivity activity, List<Person> persons, String instructions, String title,
                           SelectPersonsViewModel.OnFinishListener onFinishListener) {
        // Scoped to the activity, so this is the same instance initView later gets through
        // requireActivity(); init must run on the activity that will host this fragment.
        SelectPersonsViewModel viewModel = new ViewModelProvider(activity).get(SelectPersonsViewModel.class);
        viewModel.setPersons(persons);
        viewModel.setInstructions(instructions);
        viewModel.setTitle(title);
        viewModel.setOnFinishListener(onFinishListener);
        return Uri.parse("myapp://selectPersonsFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_persons, container, false);
    }

    @Override
    public void initView() {
        selectPersonsViewModel = new ViewModelProvider(requireActivity()).get(SelectPersonsViewModel.class);
        View view = requireView();
        ((TextView) view.findViewById(R.id.tvSelectPersonsTitle)).setText(selectPersonsViewModel.getTitle());
        ((TextView) view.findViewById(R.id.tvSelectPersonsInstructions)).setText(selectPersonsViewModel.getInstructions());

        PersonsMultiSelectAdapter.Parameters parameters = new PersonsMultiSelectAdapter.Parameters();
        adapter = new PersonsMultiSelectAdapter(parameters, this);
        // Selected flags are cleared before the list reaches the adapter, so each visit starts
        // with nobody chosen.
        for (Person person : selectPersonsViewModel.getPersons())
            person.setSelected(false);
        adapter.setPersons(selectPersonsViewModel.getPersons());
        RecyclerView rvPersons = view.findViewById(R.id.rvSelectPersons);
        rvPersons.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvPersons.setAdapter(adapter);

        ((Button) view.findViewById(R.id.btnSelectPersonsAccept)).setOnClickListener(v -> {
            // The listener and the selection are taken while the screen is still present; the
            // listener runs only after the back stack has been popped.
            SelectPersonsViewModel.OnFinishListener listener = selectPersonsViewModel.getOnFinishListener();
            List<Person> selected = adapter.getSelectedPersons();
            popBackStack();
            listener.OnFinished(selected);
        });
        ((Button) view.findViewById(R.id.btnSelectPersonsCancel)).setOnClickListener(v -> {
            // Same order as accept: the screen is popped before the listener hears of the cancel.
            popBackStack();
            selectPersonsViewModel.getOnFinishListener().cancel();
        });
    }

    /**
     * Nothing to observe; all data is read once in initView.
     */
    @Override
    public void initVm() {
    }

    /**
     * Left empty: the selection is read from the adapter only when accept is pressed.
     */
    @Override
    public void addedPerson(Person person) {
    }
}
