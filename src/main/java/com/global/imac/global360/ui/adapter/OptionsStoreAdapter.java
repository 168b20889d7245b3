/*
 * Shows store options as rows inflated from item_option_store, each showing the option's name.
 * updateItems replaces the whole list and redraws it, and a click on a bound row hands that row's
 * option to the OnClickItem given at construction.
 */
package com.global.imac.global360.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.OptionCircle;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnClickItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact options of a store, each one a round button that hands its option to the listener.
 */
public class OptionsStoreAdapter extends RecyclerView.Adapter<OptionsStoreAdapter.OptionHolder> {

    private final OnClickItem<OptionCircle> onClickItem;
    private final List<OptionCircle> items = new ArrayList<>();

    public OptionsStoreAdapter(OnClickItem<OptionCircle> onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Copies the options into the adapter's own list, so later changes to the caller's list don't
     * reach the screen; every call redraws all rows, even when nothing changed.
     */
    public void updateItems(List<OptionCircle> options) {
        items.clear();
        items.addAll(options);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_store, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        OptionCircle option = items.get(position);
        holder.tvOptionName.setText(option.getName());
        // The listener is set on each bind and captures the option at that position, so a recycled
        // row reports its current option, not an earlier one.
        holder.itemView.setOnClickListener(v -> onClickItem.click(option));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        final TextView tvOptionName;

        OptionHolder(@NonNull android.view.View itemView) {
            super(itemView);
            tvOptionName = itemView.findViewById(R.id.tv_option_name);
        }
    }
}
