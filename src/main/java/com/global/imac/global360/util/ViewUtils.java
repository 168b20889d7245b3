package com.global.imac.global360.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public class ViewUtils {

    /** Pixels for a size in dp on this display. */
    public static int getDpValuesFromDisplayMetrics(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** Shows the view, or removes it from the layout. */
    public static void changeVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
