/*
 * Shows work activities, one description per row, straight from the list handed to the
 * constructor. The adapter keeps that list itself rather than a copy, so getWorkActivitiesList and
 * the caller see the same entries, and the two add methods both append and tell the view which
 * positions are new.
 */
package com.global.imac.global360.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.WorkActivities;

import java.util.List;

/**
 * The activities of the workday report, one description per row.
 */
public class WorkActivitiesAdapter extends RecyclerView.Adapter<WorkActivitiesAdapter.ViewHolder> {

    private final List<WorkActivities> workActivitiesList;

    public WorkActivitiesAdapter(List<WorkActivities> workActivitiesList) {
        this.workActivitiesList = workActivitiesList;
    }

    /**
     * Changes made through the returned list reach the rows only once the caller notifies the
     * adapter.
     */
    public List<WorkActivities> getWorkActivitiesList() {
        return workActivitiesList;
    }

    public void addWorkActivity(WorkActivities workActivity) {
        workActivitiesList.add(workActivity);
        // The new item sits at the last index: with three items already there it lands at index 3.
        notifyItemInserted(workActivitiesList.size() - 1);
    }

    public void addWorkActivities(List<WorkActivities> workActivities) {
        // Read before addAll so it marks the first new position: with 2 items and 3 added, rows 2
        // to 4 are reported as inserted. A null list throws from addAll.
        int start = workActivitiesList.size();
        workActivitiesList.addAll(workActivities);
        notifyItemRangeInserted(start, workActivities.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvWorkActivity.setText(workActivitiesList.get(position).getWorkDescription());
    }

    @Override
    public int getItemCount() {
        return workActivitiesList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvWorkActivity;

        ViewHolder(View itemView) {
            super(itemView);
            tvWorkActivity = itemView.findViewById(R.id.tvWorkActivity);
        }
    }
}
