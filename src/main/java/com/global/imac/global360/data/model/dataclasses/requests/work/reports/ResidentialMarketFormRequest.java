package com.global.imac.global360.data.model.dataclasses.requests.work.reports;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Parts of the residential market form.
 */
public class ResidentialMarketFormRequest {

    /** An uploaded photo of the form: its URL, file name, size and type. */
    @Data
    @AllArgsConstructor
    public static class Evidence {
        private String url;
        private String fileName;
        private String size;
        private String type;
    }
}
