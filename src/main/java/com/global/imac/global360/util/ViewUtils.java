package com.global.imac.global360.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.List;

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

    /** Shows the view when it is hidden, hides it when it is shown. */
    public static void changeVisibility(View view) {
        changeVisibility(view, !isVisible(view));
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The group's children of the given class, and with recursive their descendants too. */
    public static <T extends View> List<T> getAllViewsFromViewGroup(ViewGroup group, Class<T> type, boolean recursive) {
        List<T> views = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                views.add(type.cast(child));
            }
            if (recursive && child instanceof ViewGroup) {
                views.addAll(getAllViewsFromViewGroup((ViewGroup) child, type, true));
            }
        }
        return views;
    }

    /** The app's theme in dark or light mode. */
    public static void changeDarkMode(boolean darkMode, Context context) {
        AppCompatDelegate.setDefaultNightMode(darkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** Scales the app's text by the chosen font size. */
    public static void adjustFont(Configuration configuration, float fontScale, Context context) {
        configuration.fontScale = fontScale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    public static void hideKeyboardFrom(Context context, View view) {
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
