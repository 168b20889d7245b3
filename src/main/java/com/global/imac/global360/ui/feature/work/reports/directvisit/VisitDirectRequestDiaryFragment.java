/*
 * Shows the direct-visit requests of one status in a RecyclerView built in code, one row per
 * request with its name, and lets the user reorder them by dragging up or down. The fragment owns
 * the items list that the inner adapter reads. updateItems replaces the list's contents. Each drag
 * step from the ItemTouchHelper goes through moveItem, which swaps two entries, tells the adapter,
 * and hands the listener a copy of the list together with this tab's status. The adapter is
 * created with the fragment, so every view built by onCreateView reuses the same adapter and
 * items.
 */
package com.global.imac.global360.ui.feature.work.reports.directvisit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.data.model.dataclasses.responses.work.reports.directvisit.STATUS_VISIT_DIRECT;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.directvisit.VisitDirectRequestDiary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One tab of the direct-visit requests: the requests of one status, which the user reorders by
 * dragging; each move is reported to the listener with this tab's items in their new order.
 */
public class VisitDirectRequestDiaryFragment extends Fragment {

    private final STATUS_VISIT_DIRECT status;
    private final OnListener listener;
    /**
     * The order here is the order on screen and the order reported to the listener; callers only
     * ever get copies of it from getItemsOfAdapter.
     */
    private final List<VisitDirectRequestDiary> items = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass. The platform's
            // simple_list_item_1 has a TextView as its root, and onBindViewHolder relies on that
            // when it casts itemView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    /**
     * Both values are used only by moveItem, which passes status to the listener on every drag
     * step.
     */
    public VisitDirectRequestDiaryFragment(STATUS_VISIT_DIRECT status, OnListener listener) {
        this.status = status;
        this.listener = listener;
    }

    /**
     * For the framework's recreation. The tab comes back empty, with no status and no listener:
     * the adapter hands those only to the tabs it creates.
     */
    public VisitDirectRequestDiaryFragment() {
        this(null, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Drag directions are UP|DOWN and swipe directions are 0, so rows only move vertically and
        // are never swiped, which is why onSwiped is empty.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                // One drag may call onMove several times, and each call swaps the two positions.
                // Dragging A in [A, B, C] past B and then past C gives swap(0,1) → [B, A, C], then
                // swap(1,2) → [B, C, A]. Returning true tells the helper that the move was
                // applied.
                moveItem(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(recyclerView);
        return recyclerView;
    }

    public void updateItems(List<VisitDirectRequestDiary> requests) {
        items.clear();
        items.addAll(requests);
        // The whole list may differ, so the adapter is told to rebind everything. The elements are
        // copied into items, so later changes to the requests list itself don't reach this tab.
        adapter.notifyDataSetChanged();
    }

    public void moveItem(int from, int to) {
        Collections.swap(items, from, to);
        adapter.notifyItemMoved(from, to);
        // Runs on every swap, so a drag that passes three rows reports three times, and each
        // report carries the full order after that step.
        listener.changePositionOfRequest(getItemsOfAdapter(), status);
    }

    public List<VisitDirectRequestDiary> getItemsOfAdapter() {
        // A copy, so a listener can keep or change it without putting items out of step with the
        // adapter's notifications.
        return new ArrayList<>(items);
    }

    public interface OnListener {
        void changePositionOfRequest(List<VisitDirectRequestDiary> listDataItems, STATUS_VISIT_DIRECT ofStatus);
    }
}
