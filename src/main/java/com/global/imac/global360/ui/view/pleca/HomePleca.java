package com.global.imac.global360.ui.view.pleca;

import com.global.imac.global360.data.model.dataclasses.PlecaItem;

import java.util.List;

/**
 * The home plecas: strips of the home screen with a title and their entries.
 */
public class HomePleca {

    private HomePleca() {
    }

    public interface IPleca {
        String getTitle();

        List<PlecaItem> getItems();
    }
}
