/*
 * Binds the counter selector layout: a title, an editable count field, and minus and plus buttons
 * inside a controls container. inflate creates the root and hands it to bind. bind looks up the
 * five views in a fixed order and throws, naming the first one missing. Otherwise it wraps the
 * views, with the root cast to LinearLayout, in an instance whose fields never change. No counter
 * value or button action is kept here, so callers wire those up through the exposed fields.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;
import com.google.android.material.button.MaterialButton;

public final class CounterSelectorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCounterSelectorMinus;

    @NonNull
    public final MaterialButton btnCounterSelectorPlus;

    @NonNull
    public final LinearLayout counterControlsContainer;

    @NonNull
    public final EditText etCounterSelectorCounter;

    @NonNull
    public final TextView tvCounterSelectorTitle;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private CounterSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnCounterSelectorMinus, @NonNull MaterialButton btnCounterSelectorPlus,
            @NonNull LinearLayout counterControlsContainer, @NonNull EditText etCounterSelectorCounter,
            @NonNull TextView tvCounterSelectorTitle) {
        this.rootView = rootView;
        this.btnCounterSelectorMinus = btnCounterSelectorMinus;
        this.btnCounterSelectorPlus = btnCounterSelectorPlus;
        this.counterControlsContainer = counterControlsContainer;
        this.etCounterSelectorCounter = etCounterSelectorCounter;
        this.tvCounterSelectorTitle = tvCounterSelectorTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CounterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CounterSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand means bind runs on the
        // layout's own root; inflating into the parent would instead return the parent.
        View root = inflater.inflate(R.layout.counter_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CounterSelectorBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.btnCounterSelectorMinus;
            MaterialButton btnCounterSelectorMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnCounterSelectorMinus == null) {
                break missingId;
            }

            id = R.id.btnCounterSelectorPlus;
            MaterialButton btnCounterSelectorPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnCounterSelectorPlus == null) {
                break missingId;
            }

            id = R.id.counterControlsContainer;
            LinearLayout counterControlsContainer = ViewBindings.findChildViewById(rootView, id);
            if (counterControlsContainer == null) {
                break missingId;
            }

            id = R.id.etCounterSelectorCounter;
            EditText etCounterSelectorCounter = ViewBindings.findChildViewById(rootView, id);
            if (etCounterSelectorCounter == null) {
                break missingId;
            }

            id = R.id.tvCounterSelectorTitle;
            TextView tvCounterSelectorTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCounterSelectorTitle == null) {
                break missingId;
            }

            // Needs the root to be a LinearLayout, or the cast throws ClassCastException.
            return new CounterSelectorBinding((LinearLayout) rootView, btnCounterSelectorMinus,
                    btnCounterSelectorPlus, counterControlsContainer, etCounterSelectorCounter,
                    tvCounterSelectorTitle);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
