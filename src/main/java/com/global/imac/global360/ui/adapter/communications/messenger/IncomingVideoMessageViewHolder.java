package com.global.imac.global360.ui.adapter.communications.messenger;

/**
 * Video messages of the chat list.
 */
public class IncomingVideoMessageViewHolder {

    public interface OnFileClickListener {
        void onFileClick(String fileUrl);
    }

    /** What the file messages of the list hand back when a file is touched. */
    public static class Payload {
        public OnFileClickListener onFileClickListener;
    }
}
