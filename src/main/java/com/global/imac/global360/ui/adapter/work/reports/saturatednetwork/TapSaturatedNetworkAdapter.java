/*
 * Lists the taps or buildings of a saturated-network request with a card tap and an eye button per
 * row, both passed to one OnListenerTapItem. The eye's selected state mirrors the item's
 * show-in-map flag at bind time. The adapter never changes that flag itself, so the listener must
 * update the item and refresh the rows, through updateItems or a notify call, for the eye to
 * change.
 */
package com.global.imac.global360.ui.adapter.work.reports.saturatednetwork;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.domain.model.works.reports.saturatednetwork.TapSaturatedNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * The taps or buildings of a saturated-network request: a tap on the card picks the item, the eye
 * shows or hides its marker on the map (selected while shown).
 */
public class TapSaturatedNetworkAdapter extends RecyclerView.Adapter<TapSaturatedNetworkAdapter.TapViewHolder> {

    public interface OnListenerTapItem {
        void clickCard(TapSaturatedNetwork item);

        void clickLook(TapSaturatedNetwork item);
    }

    private final OnListenerTapItem listener;
    private final List<TapSaturatedNetwork> items = new ArrayList<>();

    public TapSaturatedNetworkAdapter(OnListenerTapItem listener) {
        this.listener = listener;
    }

    /**
     * Copies the items into the adapter's own list and redraws every row; a null list throws from
     * addAll.
     */
    public void updateItems(List<TapSaturatedNetwork> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so items changed through it show only after the adapter is notified.
     */
    public List<TapSaturatedNetwork> getItems() {
        return items;
    }

    @NonNull
    @Override
    public TapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TapViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tap_saturated_network, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TapViewHolder holder, int position) {
        TapSaturatedNetwork item = items.get(position);
        holder.tvNameTap.setText(item.getName());
        holder.imgLook.setSelected(item.getShowInMap());
        holder.itemView.setOnClickListener(view -> listener.clickCard(item));
        // Each listener gets the item bound at this moment, so a recycled row reports its current
        // item.
        holder.imgLook.setOnClickListener(view -> listener.clickLook(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TapViewHolder extends RecyclerView.ViewHolder {
        final TextView tvNameTap;
        final ImageView imgLook;

        TapViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNameTap = itemView.findViewById(R.id.tvNameTap);
            imgLook = itemView.findViewById(R.id.imgLook);
        }
    }
}
