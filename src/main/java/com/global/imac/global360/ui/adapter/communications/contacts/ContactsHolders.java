package com.global.imac.global360.ui.adapter.communications.contacts;

/**
 * The contact rows of the directories.
 */
public class ContactsHolders {

    /** Taps on a contact row: the row, one of its buttons (by id), a swipe to mark it favorite. */
    public interface OnContactHolderListener {
        void onMainClickListener(Object o);

        void onItemClickListener(String idBtn, Object objectItem);

        void onSwipeFavoriteClickListener(Object o);
    }
}
