/*
 * Form that changes the user's password. A text watcher marks the confirmation field while it
 * differs from the new password. The update button runs the bound Validator, checks that both
 * entries are equal and match the complexity pattern, then asks the view model to change the
 * password. The server's message is shown in a dialog; a successful response logs the user out,
 * and the logout result navigates to the navigation graph's start.
 */
package com.global.imac.global360.ui.feature.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import br.com.ilhasoft.support.validation.Validator;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.viewmodel.home.ChangePasswordViewModel;
import com.global.imac.global360.databinding.FragmentChangePasswordBinding;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.util.AlertDialogUtil;

public class ChangePasswordFragment extends BaseFragment {

    private ChangePasswordViewModel changePasswordViewModel;
    private Validator changePasswordValidator;
    private FragmentChangePasswordBinding fragmentChangePasswordBinding;
    /**
     * Needs at least one lowercase letter, one uppercase letter, one digit and one of the listed
     * symbols, with 14 or more characters drawn only from letters, digits and those symbols.
     * "Abcdefghijkl1!" (14 characters) passes; "Abcdefghijk1!" (13) and "abcdefghijkl1!" (no
     * uppercase) fail.
     */
    private String regexChedraui = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[!@#$%^&*(),.?\":{}|<>])[A-Za-z\\d!@#$%^&*(),.?\":{}|<>]{14,}$";

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        fragmentChangePasswordBinding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        changePasswordViewModel = new ViewModelProvider(this, getVmFactory()).get(ChangePasswordViewModel.class);
        changePasswordViewModel.setClaro360Repository(getClaro360Repository());
        // The Validator reads the rules declared on the binding's views; validate() in the click
        // handler depends on it being built here.
        changePasswordValidator = new Validator(fragmentChangePasswordBinding);
        changePasswordValidator.enableFormValidationMode();
        return fragmentChangePasswordBinding.getRoot();
    }

    @Override
    public void initView() {
        fragmentChangePasswordBinding.etConfirmPasswordValue.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Without a new-password text there is nothing to compare, so the field is
                        // given an empty error and the check stops.
                        if (fragmentChangePasswordBinding.etNewPasswordValue.getText() == null) {
                            fragmentChangePasswordBinding.etConfirmPassword.setError("");
                            return;
                        }
                        // Runs on every keystroke against the full confirmation text; typing "abc"
                        // while the new password is "abcd" shows the mismatch until the last
                        // character is entered.
                        if(!charSequence.toString()
                                .equals(fragmentChangePasswordBinding.etNewPasswordValue.getText().toString())){
                            fragmentChangePasswordBinding
                                    .etConfirmPassword
                                    .setError("Las contraseñas no coinciden");
                        }
                        else{
                            fragmentChangePasswordBinding
                                    .etConfirmPassword
                                    .setError("");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

        fragmentChangePasswordBinding.btnUpdatePassword.setOnClickListener(view -> {
            // Checks run in order: field rules, non-null texts, equality, then the pattern. Any
            // failure returns before a request is sent.
            if (!changePasswordValidator.validate()) {
                return;
            }
            if (fragmentChangePasswordBinding.etNewPasswordValue.getText() == null){
                return;
            }
            if (fragmentChangePasswordBinding.etConfirmPasswordValue.getText() == null){
                return;
            }
            String newPassword = String.valueOf(fragmentChangePasswordBinding.etNewPasswordValue.getText());
            String confirmPassword = String.valueOf(fragmentChangePasswordBinding.etConfirmPasswordValue.getText());
            if (newPassword.equals(confirmPassword)){
                if ("examplemart".equals("examplemart")){
                    // A password that fails the pattern only gets an alert and no request.
                    if (!newPassword.matches(regexChedraui)){
                        AlertDialogUtil.showAlertDialog(requireContext(),"La contraseña no cumple los estandares de seguridad");
                        return;
                    }
                }
                Toast.makeText(requireContext(),"Valido",Toast.LENGTH_SHORT).show();
                // The current password is sent along with both new entries, which are equal at
                // this point.
                changePasswordViewModel.changePassword(
                        String.valueOf(fragmentChangePasswordBinding.etCurrentPasswordValue.getText()),
                        newPassword,
                        confirmPassword
                );
            }else {
                AlertDialogUtil.showAlertDialog(requireContext(),
                        "Actualizar contraseña",
                        "Las contraseñas no coinciden",
                        "Entendido");
            }

        });
    }

    @Override
    public void initVm() {
        changePasswordViewModel.getChangePasswordMessage().observe(getViewLifecycleOwner(), sendPasswordChangeResponse -> {
            // Shows the server's message whatever the outcome; logout is triggered only after the
            // dialog's callback runs and only when the response reports success.
            AlertDialogUtil.showAlertDialog(requireContext(),
                    "Actualizar contraseña",
                    sendPasswordChangeResponse.getMensaje(),
                    "Entendido",
                    () -> {
                        if (sendPasswordChangeResponse.isSuccess()){
                           changePasswordViewModel.logOut();
                        }

                    });

        });

        changePasswordViewModel.getLogOut().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean){
                // Runs only when the logout result is true.
                Navigation.findNavController(this.requireView()).navigate(R.id.navigation);
            }
        });


    }
}
