/*
 * Shows one row per captured field, setting each row's two text views to that field's name and
 * value. The list is stored, not copied, so later changes to it appear only after the adapter is
 * notified.
 */
package com.valvitix.sdk.resume.result.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.resume.R;

import java.util.List;

/**
 * The fields of a dynamic document on the result screen: name and value.
 */
public class ResultFieldsAdapter extends RecyclerView.Adapter<ResultFieldsAdapter.FieldViewHolder> {

    private final List<CaptureField> fields;
    private final LayoutInflater inflater;

    public ResultFieldsAdapter(List<CaptureField> fields, Context context) {
        this.fields = fields;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public FieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new FieldViewHolder(inflater.inflate(R.layout.item_result_field, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FieldViewHolder holder, int position) {
        // Rows are recycled, so both texts are set on every bind to overwrite the previous
        // field's.
        CaptureField field = fields.get(position);
        holder.name.setText(field.getName());
        holder.value.setText(field.getValue());
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    /**
     * Looks up both text views once per row view, so each bind skips findViewById.
     */
    static class FieldViewHolder extends RecyclerView.ViewHolder {

        final TextView name;
        final TextView value;

        FieldViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_field_name);
            value = itemView.findViewById(R.id.text_field_value);
        }
    }
}
