/*
 * A vertical layout that stacks a choose button above a list of file names and records each
 * uploaded file passed to addMedia. The host supplies the click handler for choosing and calls
 * addMedia once an upload completes. The view then appends the file, refreshes only the new row,
 * and hands the whole list to the listener. The same list backs the adapter, the getter and the
 * listener callback, so all three see the same contents.
 */
package com.global.imac.global360.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.domain.model.UploadMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * A form's photo evidence: a button to choose a file and the list of files already uploaded.
 * Each file added is reported to the listener with the whole list.
 */
public class UploadMultiMediaButton extends LinearLayout {

    public interface UploadMediaButtonListener {
        void onSuccessMedia(List<UploadMedia> uploadMediaList);

        void onError(String error);
    }

    /**
     * This list is the only source of rows for the adapter: position n in the list is row n on
     * screen.
     */
    private final List<UploadMedia> uploadMediaList = new ArrayList<>();
    private final MultiMediaUploadAdapter multiMediaUploadAdapter = new MultiMediaUploadAdapter();
    private final Button btnChoose;
    private UploadMediaButtonListener uploadMediaButtonListener;
    /**
     * Held only so the host can read it back through getMediaIdentifier; nothing in this view uses
     * it.
     */
    private String mediaIdentifier;

    public UploadMultiMediaButton(Context context) {
        this(context, null);
    }

    public UploadMultiMediaButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        btnChoose = new Button(context);
        btnChoose.setId(R.id.btnChooseMedia);
        btnChoose.setText(R.string.upload_media_choose);
        addView(btnChoose, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(multiMediaUploadAdapter);
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setUploadMediaButtonListener(UploadMediaButtonListener uploadMediaButtonListener) {
        this.uploadMediaButtonListener = uploadMediaButtonListener;
    }

    public void setMediaIdentifier(String mediaIdentifier) {
        this.mediaIdentifier = mediaIdentifier;
    }

    public String getMediaIdentifier() {
        return mediaIdentifier;
    }

    public void setOnChooseClickListener(OnClickListener onChooseClickListener) {
        btnChoose.setOnClickListener(onChooseClickListener);
    }

    /**
     * Returns the live list, not a copy. Changing it from outside skips the adapter notification,
     * so the rows on screen can fall out of step with the list.
     */
    public List<UploadMedia> getUploadMediaList() {
        return uploadMediaList;
    }

    public RecyclerView.Adapter<?> getMultiMediaUploadAdapter() {
        return multiMediaUploadAdapter;
    }

    /** A file uploaded under the key (url), with its extension and size. */
    public void addMedia(String fileName, String url, String type, String size) {
        // The file is appended first, so size minus one points at the new last row: after two
        // files the call is notifyItemInserted(1), and only that row is bound.
        uploadMediaList.add(new UploadMedia(fileName, url, type, size, fileName));
        multiMediaUploadAdapter.notifyItemInserted(uploadMediaList.size() - 1);
        // The listener is optional; when none is set, the file is still recorded and shown.
        if (uploadMediaButtonListener != null) {
            uploadMediaButtonListener.onSuccessMedia(uploadMediaList);
        }
    }

    private class MultiMediaUploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so each row uses an empty anonymous subclass that wraps a
            // plain TextView.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(uploadMediaList.get(position).getFileName());
        }

        @Override
        public int getItemCount() {
            return uploadMediaList.size();
        }
    }
}
