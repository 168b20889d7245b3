package com.global.imac.global360.ui.feature.bottomssheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet to pick several people; the chat details screen keeps a reference to one.
 */
public class SelectMultiPersonsBottomSheet extends BottomSheetDialogFragment {
}
