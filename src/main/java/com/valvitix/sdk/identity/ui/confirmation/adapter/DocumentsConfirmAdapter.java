/*
 * Shows the pages of every captured document as images in one list. The constructor collects the
 * pages in the order the map returns its values, and within each document in its capture order. It
 * keeps only pages that have a file. Each bind decodes that page's file into a bitmap for the row.
 */
package com.valvitix.sdk.identity.ui.confirmation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitix.sdk.commons.model.identity.DocumentCapture;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.util.FileManager;
import com.valvitix.sdk.identity.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The captured pages of the documents, one image each, for the user to confirm.
 */
public class DocumentsConfirmAdapter extends RecyclerView.Adapter<DocumentsConfirmAdapter.PageViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Filled once in the constructor. Pages added to the documents afterwards do not appear here.
     */
    private final List<DocumentCapture> pages = new ArrayList<>();

    public DocumentsConfirmAdapter(Context context, Map<Integer, IdentityDocument> documents) {
        this.inflater = LayoutInflater.from(context);
        for (IdentityDocument document : documents.values()) {
            for (DocumentCapture page : document.getDocumentCaptureList()) {
                // A capture without a file has no image to show, so it gets no row and is not
                // counted by getItemCount.
                if (page.getFileURI() != null) {
                    pages.add(page);
                }
            }
        }
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageViewHolder(inflater.inflate(R.layout.item_document_confirm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        // The file is read again on every bind, including when a recycled row comes back into
        // view. No bitmap is cached.
        holder.image.setImageBitmap(FileManager.fileToBitmap(pages.get(position).getFileURI()));
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;

        PageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_document_page);
        }
    }
}
