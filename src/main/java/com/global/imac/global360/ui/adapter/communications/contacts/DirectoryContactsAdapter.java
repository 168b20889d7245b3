package com.global.imac.global360.ui.adapter.communications.contacts;

/**
 * The directories' contact list.
 */
public class DirectoryContactsAdapter {

    /** A row of the list: the directory entry it shows. */
    public static class Wrapper {
        private final Object data;

        public Wrapper(Object data) {
            this.data = data;
        }

        public Object getData() {
            return data;
        }
    }
}
