/*
 * Binds Person rows from item_person_multi_select, each with a name, sub data and a checkbox whose
 * visibility comes from Parameters. The selection is stored on the Person objects, so
 * getSelectedPersons reads the flags back from the adapter's list.
 */
package com.global.imac.global360.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.Person;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.Setter;

/**
 * A list of people to pick from. With multiClicks every tap reports the person again; otherwise a
 * tap selects or unselects the person and reports it when it becomes selected.
 */
public class PersonsMultiSelectAdapter extends RecyclerView.Adapter<PersonsMultiSelectAdapter.PersonViewHolder> {

    /** How the list behaves and what each row shows. */
    @Data
    public static class Parameters {
        private boolean showCircleRed;
        private boolean multiClicks;
        /**
         * Defaults to true, so the checkbox is shown unless the caller turns it off.
         */
        private boolean showRadioButton = true;
    }

    public interface OnChangeListener {
        void addedPerson(Person person);
    }

    private final Parameters parameters;
    private final OnChangeListener onChangeListener;
    private List<Person> persons = new ArrayList<>();
    @Setter
    private boolean createSeparetors = true;

    public PersonsMultiSelectAdapter(Parameters parameters, OnChangeListener onChangeListener) {
        this.parameters = parameters;
        this.onChangeListener = onChangeListener;
    }

    public void setPersons(List<Person> persons) {
        // The list is a new ArrayList, so the adapter never changes the caller's list, but the
        // Person objects are shared and their selection flags change in place.
        this.persons = new ArrayList<>(ListUtils.getListNoNull(persons));
        notifyDataSetChanged();
    }

    /**
     * Keeps the list order and returns an empty list when nothing is selected.
     */
    public List<Person> getSelectedPersons() {
        return persons.stream().filter(Person::isSelected).collect(Collectors.toList());
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PersonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_multi_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, int position) {
        Person person = persons.get(position);
        holder.tvPersonName.setText(person.getName());
        holder.tvPersonSubData.setText(person.getSubData());
        ViewUtils.changeVisibility(holder.cbPerson, parameters.isShowRadioButton());
        // Set on every bind because holders are recycled and would otherwise keep the previous
        // person's check state.
        holder.cbPerson.setChecked(person.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // In single mode, tapping an unselected person selects it, checks the box and calls
            // addedPerson; tapping again unselects it and returns before the call. In multiClicks
            // mode the flag is left unchanged and every tap calls addedPerson.
            if (!parameters.isMultiClicks()) {
                person.setSelected(!person.isSelected());
                // Updates the box directly because no change notice follows the flag change.
                holder.cbPerson.setChecked(person.isSelected());
                if (!person.isSelected())
                    return;
            }
            onChangeListener.addedPerson(person);
        });
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    static class PersonViewHolder extends RecyclerView.ViewHolder {
        final CheckBox cbPerson;
        final TextView tvPersonName;
        final TextView tvPersonSubData;

        PersonViewHolder(@NonNull View itemView) {
            super(itemView);
            cbPerson = itemView.findViewById(R.id.cbPerson);
            tvPersonName = itemView.findViewById(R.id.tvPersonName);
            tvPersonSubData = itemView.findViewById(R.id.tvPersonSubData);
        }
    }
}
