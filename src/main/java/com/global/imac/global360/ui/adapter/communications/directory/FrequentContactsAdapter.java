package com.global.imac.global360.ui.adapter.communications.directory;

import com.global.imac.global360.ui.model.communications.MessageContentItem;

/**
 * The frequent contacts list of the directory; its screens listen to taps on a contact.
 */
public class FrequentContactsAdapter {

    public interface OnFrequentListener {
        void onClickItem(String idItem, MessageContentItem contact);
    }
}
