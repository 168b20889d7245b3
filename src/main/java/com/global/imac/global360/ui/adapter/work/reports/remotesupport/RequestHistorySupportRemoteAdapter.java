/*
 * Lists remote support requests, one row each with topic, status and a time text, and hands the
 * tapped request to an OnClickItem. The rows live in the adapter's own list, replaced wholesale by
 * updateItems, which redraws every row.
 */
package com.global.imac.global360.ui.adapter.work.reports.remotesupport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnClickItem;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.supportremote.RemoteSupportModelResponse;
import com.global.imac.global360.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's remote support requests: topic, status and the time waiting or attended; a tap hands
 * the request to the listener.
 */
public class RequestHistorySupportRemoteAdapter extends RecyclerView.Adapter<RequestHistorySupportRemoteAdapter.RequestViewHolder> {

    private final OnClickItem<RemoteSupportModelResponse> onClickItem;
    private final List<RemoteSupportModelResponse> items = new ArrayList<>();

    public RequestHistorySupportRemoteAdapter(OnClickItem<RemoteSupportModelResponse> onClickItem) {
        this.onClickItem = onClickItem;
    }

    public void updateItems(List<RemoteSupportModelResponse> newItems) {
        items.clear();
        // The incoming list goes through ListUtils.getListNoNull and is then copied, so the
        // caller's list and the adapter's stay separate.
        items.addAll(ListUtils.getListNoNull(newItems));
        notifyDataSetChanged();
    }

    /**
     * Returns the live list: edits made through it do not reach the screen until the adapter is
     * notified.
     */
    public List<RemoteSupportModelResponse> getItems() {
        return items;
    }

    @NonNull
    @Override
    public RequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RequestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_request_history_support_remote, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, int position) {
        RemoteSupportModelResponse item = items.get(position);
        holder.tvTopic.setText(item.getTopic());
        // Shows name() of the status, which is the enum constant's name as written in code, not a
        // translated label.
        holder.tvStatus.setText(item.getStatusCustom().name());
        // The chronometer text is shown as the model gives it; the adapter does not tick it, so it
        // changes only on a rebind.
        holder.tvChronometer.setText(item.getChronometer());
        // The lambda captures the request bound now, so a recycled row reports its current
        // request.
        holder.itemView.setOnClickListener(view -> onClickItem.click(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RequestViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTopic;
        final TextView tvStatus;
        final TextView tvChronometer;

        RequestViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTopic = itemView.findViewById(R.id.tvTopic);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvChronometer = itemView.findViewById(R.id.tvChronometer);
        }
    }
}
