/*
 * Keeps its own item list and builds a new SearchAdapter from it each time the view is created, so
 * updateItems and setOnSearchListener need to be called before the dialog's view exists. Items
 * given later show only when the view is built again. Text typed in et_search goes to the
 * adapter's filter, and each row gets its tap handler while it is bound.
 */
package com.global.imac.global360.ui.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.interfaces.ISearch;
import com.global.imac.global360.ui.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A search box over a list of items: typing filters the list, and a tap hands the item to the
 * listener and closes the dialog.
 */
public class BaseSearchDialogFragment<T extends ISearch> extends DialogFragment {

    /**
     * Holds its own copy: updateItems clears it and adds the elements, so later changes to the
     * caller's list do not show here.
     */
    private final List<T> items = new ArrayList<>();
    private OnSearchListener<T> onSearchListener;

    public void updateItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void setOnSearchListener(OnSearchListener<T> onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_base_search, container, false);
        SearchAdapter<T> adapter = new SearchAdapter<T>() {
            @Override
            public void onBindViewHolder(SearchHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(row -> {
                    if (onSearchListener != null) {
                        // The position is read when the tap happens, not taken from this bind
                        // call, so the item matches the row's current place in the adapter.
                        onSearchListener.onItemSearchClickListener(getItem(holder.getBindingAdapterPosition()));
                    }
                    // Runs even with no listener set, so a tap always closes the dialog.
                    dismiss();
                });
            }
        };
        adapter.addItems(items);
        RecyclerView results = view.findViewById(R.id.rv_search);
        results.setLayoutManager(new LinearLayoutManager(requireContext()));
        results.setAdapter(adapter);
        EditText search = view.findViewById(R.id.et_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Passes the whole current text, not just the changed part, on every edit.
                adapter.getFilter().filter(text);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        return view;
    }

    public interface OnSearchListener<T> {
        void onItemSearchClickListener(T item);
    }
}
