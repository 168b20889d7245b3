/*
 * Shows a list of stores, each row with its name, a distance from the user and action buttons, and
 * reports every tap to one listener as a CLICK_OF value plus the row's store. The rows live in a
 * private copy filled by updateItems. The user's position comes from two static fields that any
 * code may set, and distance reads them each time a row is bound. Setting the position does not
 * redraw rows already on screen; they pick it up only when bound again, for instance after
 * updateItems.
 */
package com.global.imac.global360.ui.adapter;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.responses.catalog.StoreCatalogResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The catalog's stores: name, distance from the user when the user's position is known, and the
 * store's actions (open, call, mail, map, save as provider), handed to the listener.
 */
public class StoreCatalogAdapter extends RecyclerView.Adapter<StoreCatalogAdapter.StoreHolder> {

    /**
     * Static, so one position is shared by every instance of the adapter; null means unknown and
     * leaves the distance blank.
     */
    public static Double latitudeOfUser;
    public static Double longitudeOfUser;

    public enum CLICK_OF {
        store,
        call,
        email,
        location,
        save
    }

    /**
     * Every call made by this adapter passes false as isDetailBtn.
     */
    public interface OnListenerClick {
        void clickStoreIn(CLICK_OF accion, StoreCatalogResponse store, boolean isDetailBtn);
    }

    private final OnListenerClick onListenerClick;
    private final List<StoreCatalogResponse> items = new ArrayList<>();

    public StoreCatalogAdapter(OnListenerClick onListenerClick) {
        this.onListenerClick = onListenerClick;
    }

    /**
     * Copies the stores into the adapter's own list, so later changes to the caller's list are not
     * seen here; null gives an empty list. All rows are redrawn.
     */
    public void updateItems(List<StoreCatalogResponse> stores) {
        items.clear();
        if (stores != null) {
            items.addAll(stores);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StoreHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_catalog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreHolder holder, int position) {
        StoreCatalogResponse store = items.get(position);
        holder.tvStoreName.setText(store.getName());
        holder.tvStoreDistance.setText(distance(store));
        // Each listener captures the store bound at this moment, so a recycled holder reports the
        // store of its current row.
        holder.itemView.setOnClickListener(v -> onListenerClick.clickStoreIn(CLICK_OF.store, store, false));
        holder.btnCall.setOnClickListener(v -> onListenerClick.clickStoreIn(CLICK_OF.call, store, false));
        holder.btnEmail.setOnClickListener(v -> onListenerClick.clickStoreIn(CLICK_OF.email, store, false));
        holder.btnLocation.setOnClickListener(v -> onListenerClick.clickStoreIn(CLICK_OF.location, store, false));
        holder.btnSave.setOnClickListener(v -> onListenerClick.clickStoreIn(CLICK_OF.save, store, false));
    }

    /**
     * Empty when either end of the path is unknown. Location.distanceBetween writes the distance
     * in meters into meters[0], and dividing by 1000 gives kilometers with one decimal: 12345
     * meters prints as "12.3 km". Locale.US keeps a dot as the decimal separator whatever the
     * device's language.
     */
    private static String distance(StoreCatalogResponse store) {
        if (latitudeOfUser == null || longitudeOfUser == null || store.getLatitude() == null || store.getLongitude() == null) {
            return "";
        }
        float[] meters = new float[1];
        Location.distanceBetween(latitudeOfUser, longitudeOfUser, store.getLatitude(), store.getLongitude(), meters);
        return String.format(Locale.US, "%.1f km", meters[0] / 1000f);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class StoreHolder extends RecyclerView.ViewHolder {
        final TextView tvStoreName;
        final TextView tvStoreDistance;
        final View btnCall;
        final View btnEmail;
        final View btnLocation;
        final View btnSave;

        StoreHolder(@NonNull View itemView) {
            super(itemView);
            tvStoreName = itemView.findViewById(R.id.tv_store_catalog_name);
            tvStoreDistance = itemView.findViewById(R.id.tv_store_catalog_distance);
            btnCall = itemView.findViewById(R.id.btn_store_call);
            btnEmail = itemView.findViewById(R.id.btn_store_email);
            btnLocation = itemView.findViewById(R.id.btn_store_location);
            btnSave = itemView.findViewById(R.id.btn_store_save);
        }
    }
}
