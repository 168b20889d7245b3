/*
 * Checks the string helpers on edge cases: what counts as empty, case-insensitive and list
 * comparisons, and reading answers as booleans. It also covers state names mapped to codes, labels
 * for file names, initials and full-text query terms.
 */
package com.global.imac.global360.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringsUtilsTest {

    @Test
    public void blankValuesCountAsEmptyAndNeverEqual() {
        assertTrue(StringsUtils.isEmpty(" \n\t\r"));
        // A non-breaking space is not blank, unlike spaces, newlines, tabs and carriage returns.
        assertFalse(StringsUtils.isEmpty("\u00a0"));
        // isEmptyOrNull counts the text "null" as empty only in lowercase, while
        // isEmptyOrContainsTextNull also accepts "NULL".
        assertTrue(StringsUtils.isEmptyOrNull("null"));
        assertFalse(StringsUtils.isEmptyOrNull("NULL"));
        assertTrue(StringsUtils.isEmptyOrContainsTextNull("NULL"));
        // Two blank strings are never equal, even when identical.
        assertFalse(StringsUtils.equalsIgnoreCase(" ", " "));
        assertTrue(StringsUtils.equalsIgnoreCase("SI", "si"));
        assertTrue(StringsUtils.equalsIgnoreCaseList("No_Aplica", "si", "no", "no_aplica"));
        assertFalse(StringsUtils.equalsIgnoreCaseList("", "si"));
        // Returns the first argument that is neither null nor blank, so null and " " are skipped.
        assertEquals("b", StringsUtils.getNotNullAndNotEmptyOf(null, " ", "b", "c"));
    }

    @Test
    public void answersReadAsBooleanOnlyForTrueAndSi() {
        assertTrue(StringsUtils.getBoolean("Si"));
        assertTrue(StringsUtils.getBoolean("TRUE"));
        // Only "si" and "true", in any case, read as true; the accented "sí" and "1" do not.
        assertFalse(StringsUtils.getBoolean("sí"));
        assertFalse(StringsUtils.getBoolean("1"));
    }

    @Test
    public void stateNamesMapToTheirCodesWhateverTheirAccentsAndSpaces() {
        // Accents and spaces are dropped and the text is lowercased before matching.
        assertEquals("nuevoleon", StringsUtils.cleanString("Nuevo León"));
        assertEquals("NLE", StringsUtils.isSosState("nuevo leon"));
        assertEquals("CMX", StringsUtils.isMexState("CIUDAD DE MÉXICO"));
        // A name not in the table, or null, gives an empty code.
        assertEquals("", StringsUtils.isSosState("Texas"));
        assertEquals("", StringsUtils.isSosState(null));
    }

    @Test
    public void messagesAndFilesAreLabelledByTheirFirstKnownExtension() {
        // The first known extension in the name decides, so "clip.mp4.jpg" is labelled as video.
        assertEquals("[Video]", StringsUtils.cleanMessage("clip.mp4.jpg"));
        assertEquals("[Imagen]", StringsUtils.cleanMessage("foto.jpg"));
        assertEquals("hola", StringsUtils.cleanMessage("hola"));
        assertNull(StringsUtils.cleanMessage(null));
        // The format is the text after the last dot, and a MIME type maps to its usual extension.
        assertEquals("gz", StringsUtils.getFileFormat("a.tar.gz"));
        assertEquals("jpg", StringsUtils.cleanFileFormat("image/jpeg"));
    }

    @Test
    public void namesGiveTwoInitialsAndSearchesPrefixTerms() {
        // Only two initials come back, and a hyphenated surname counts as one word.
        assertEquals("JP", StringsUtils.getInitials("Juan Pérez-Gómez"));
        // Blank input comes back unchanged.
        assertEquals("  ", StringsUtils.getInitials("  "));
        // Each term becomes a prefix search by appending an asterisk.
        assertEquals("juan* per*", StringsUtils.phraseFTSQuery("juan per"));
        assertEquals("0", StringsUtils.isNullThenZero(" "));
    }
}
