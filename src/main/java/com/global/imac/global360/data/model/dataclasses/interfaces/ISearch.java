package com.global.imac.global360.data.model.dataclasses.interfaces;

/**
 * An item the search lists can show and filter: the text matched against the query and an icon
 * resource (0 for none).
 */
public interface ISearch {
    String getSearchName();

    int getSearchIcon();
}
