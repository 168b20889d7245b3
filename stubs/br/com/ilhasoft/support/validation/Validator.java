// Plain stand-in for the form validation library br.com.ilhasoft.support:validation (not served
// by Maven Central): it checks the text fields of a view binding; a field left empty fails and
// shows an error.
package br.com.ilhasoft.support.validation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

public class Validator {

    private final ViewBinding target;

    public Validator(ViewBinding target) {
        this.target = target;
    }

    /** Errors show only when validate() runs, not while typing (the only mode here). */
    public void enableFormValidationMode() {
    }

    /** true when every text field of the form holds text. */
    public boolean validate() {
        return validate(target.getRoot());
    }

    public boolean validate(View view) {
        boolean valid = true;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            boolean filled = field.getText() != null && field.getText().length() > 0;
            field.setError(filled ? null : "Campo requerido");
            valid = filled;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                valid &= validate(group.getChildAt(i));
            }
        }
        return valid;
    }
}
