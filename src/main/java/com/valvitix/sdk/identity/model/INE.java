package com.valvitix.sdk.identity.model;

import com.valvitix.sdk.commons.model.identity.IdentityDocument;

/**
 * The INE/IFE voter card: which of its fields come from the machine readable zone on the back.
 */
public class INE {

    private static final String[] MRZ_FIELDS = {"ocrMrz", "cic", "apellidoPaternoMrz", "apellidoMaternoMrz", "nombreMrz"};

    private INE() {
    }

    public static void showMrzFields(IdentityDocument identityDocument) {
        setMrzHidden(identityDocument, false);
    }

    public static void hideMrzFields(IdentityDocument identityDocument) {
        setMrzHidden(identityDocument, true);
    }

    private static void setMrzHidden(IdentityDocument identityDocument, boolean hidden) {
        for (String field : MRZ_FIELDS) {
            identityDocument.setHidden(field, hidden);
        }
    }
}
