package com.global.imac.global360.ui.feature.home.sections;

/**
 * A page of the home section pagers; its name is the text of its tab.
 */
public interface IHomeSection {
    String sectionTabName();
}
