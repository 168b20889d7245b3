package com.global.imac.global360.data.model.viewmodel;

import androidx.lifecycle.ViewModel;

import com.global.imac.global360.data.model.dataclasses.Person;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * What the people selection screen shows and whom it tells the choice; shared through the
 * activity between the screen that opens it and the selection screen.
 */
@Getter
@Setter
public class SelectPersonsViewModel extends ViewModel {

    public interface OnFinishListener {
        void OnFinished(List<Person> personSelected);

        void cancel();
    }

    private List<Person> persons;
    private String instructions;
    private String title;
    private OnFinishListener onFinishListener;
}
