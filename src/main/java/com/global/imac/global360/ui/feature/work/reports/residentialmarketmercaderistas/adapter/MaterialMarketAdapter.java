/*
 * Lists report materials as checkboxes, each with a quantity field; materials whose isOther is
 * true also show a description field. The checked quantities live in the selected map keyed by
 * material id, not in the views, so onBindViewHolder restores recycled rows from that map. Every
 * check or text change runs one per-row callback. The callback updates the map, rebuilds the whole
 * selection from it for onMaterialSelected and, on the other material's row, also sends its
 * description through onOtherMatreial.
 */
package com.global.imac.global360.ui.feature.work.reports.residentialmarketmercaderistas.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.residentialmarket.MaterialMarketResponse;
import com.global.imac.global360.data.model.viewmodel.work.reports.MercadistaBodyRequest;
import com.global.imac.global360.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The materials a merchandiser can report: each checked one with the quantity typed; the "other"
 * material also takes a description. Every change reports the whole selection.
 */
public class MaterialMarketAdapter extends RecyclerView.Adapter<MaterialMarketAdapter.MaterialViewHolder> {

    public interface OnMaterialSelectedListener {
        /**
         * Receives the full current selection on every edit, not just the change.
         */
        void onMaterialSelected(List<MercadistaBodyRequest.Material> materialCantidadLista);

        /**
         * Receives the description while the other material is checked and "" once it is
         * unchecked; it is always called after onMaterialSelected.
         */
        void onOtherMatreial(String otro);
    }

    private final List<MaterialMarketResponse> materials;
    private final OnMaterialSelectedListener listener;
    /** Quantity of each checked material, by id. */
    private final Map<Integer, Integer> selected = new HashMap<>();

    public MaterialMarketAdapter(List<MaterialMarketResponse> materials, OnMaterialSelectedListener listener) {
        this.materials = ListUtils.getListNoNull(materials);
        this.listener = listener;
    }

    @NonNull
    @Override
    public MaterialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MaterialViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_market, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialViewHolder holder, int position) {
        MaterialMarketResponse material = materials.get(position);
        // Listeners are detached before setChecked and setText. Otherwise, filling a recycled row
        // would fire the callback bound for that row's previous material and change that
        // material's entry in selected.
        holder.cbMaterial.setOnCheckedChangeListener(null);
        holder.etQuantity.removeTextChangedListener(holder.quantityWatcher);
        holder.etOther.removeTextChangedListener(holder.otherWatcher);
        holder.cbMaterial.setText(material.getName());
        holder.cbMaterial.setChecked(selected.containsKey(material.getId()));
        // Checked rows show their stored quantity; unchecked rows show an empty field.
        holder.etQuantity.setText(selected.containsKey(material.getId()) ? String.valueOf(selected.get(material.getId())) : "");
        holder.etOther.setVisibility(material.isOther() ? View.VISIBLE : View.GONE);
        Runnable changed = () -> {
            if (holder.cbMaterial.isChecked()) {
                String quantity = holder.etQuantity.getText().toString();
                // An empty field counts as 0, so checking a material before typing stores id → 0,
                // and typing 12 afterwards stores 12. Integer.parseInt accepts only an optional
                // sign and digits within int range; any other text throws NumberFormatException.
                selected.put(material.getId(), quantity.isEmpty() ? 0 : Integer.parseInt(quantity));
            } else {
                // Unchecking drops the entry, so a quantity typed into an unchecked row is never
                // stored.
                selected.remove(material.getId());
            }
            List<MercadistaBodyRequest.Material> selection = new ArrayList<>();
            // selected is a HashMap, so the list follows the map's iteration order, not the row
            // order.
            selected.forEach((id, quantity) -> selection.add(new MercadistaBodyRequest.Material(id, quantity)));
            listener.onMaterialSelected(selection);
            if (material.isOther()) {
                // Only the other material's row reports a description.
                listener.onOtherMatreial(holder.cbMaterial.isChecked() ? holder.etOther.getText().toString() : "");
            }
        };
        // Listeners are attached only after the row is filled, so binding itself reports nothing.
        holder.cbMaterial.setOnCheckedChangeListener((button, checked) -> changed.run());
        // The new watchers are kept on the holder so the next bind can remove exactly these
        // instances.
        holder.quantityWatcher = new AfterTextChanged(changed);
        holder.otherWatcher = new AfterTextChanged(changed);
        holder.etQuantity.addTextChangedListener(holder.quantityWatcher);
        holder.etOther.addTextChangedListener(holder.otherWatcher);
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    /**
     * Adapts TextWatcher to the row callback, which runs once after each edit; the other two hooks
     * do nothing.
     */
    private static class AfterTextChanged implements TextWatcher {
        private final Runnable changed;

        AfterTextChanged(Runnable changed) {
            this.changed = changed;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            changed.run();
        }
    }

    static class MaterialViewHolder extends RecyclerView.ViewHolder {
        final CheckBox cbMaterial;
        final EditText etQuantity;
        final EditText etOther;
        TextWatcher quantityWatcher;
        TextWatcher otherWatcher;

        MaterialViewHolder(@NonNull View itemView) {
            super(itemView);
            cbMaterial = itemView.findViewById(R.id.cbMaterial);
            etQuantity = itemView.findViewById(R.id.etQuantity);
            etOther = itemView.findViewById(R.id.etOther);
        }
    }
}
