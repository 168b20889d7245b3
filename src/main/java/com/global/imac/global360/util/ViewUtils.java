package com.global.imac.global360.util;

import android.content.Context;
import android.util.TypedValue;

public class ViewUtils {

    /** Pixels for a size in dp on this display. */
    public static int getDpValuesFromDisplayMetrics(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
