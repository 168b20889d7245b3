/*
 * Plays a splash GIF once, then starts the automatic login and sends the user to the login screen
 * or the main menu depending on what the view model reports. onCreateView inflates the binding and
 * fetches LoginUsuarioViewModel through the navigation_login graph id, handing it repositories
 * from BaseFragment. When the one-shot animation ends, the country is fetched and saved, and its
 * callback asks the view model for the app users. initVm observes the view model's LiveData:
 * boolean flags and the device id are written to preferences, while the no-users, success and
 * message results each trigger a navigation.
 */
package com.global.imac.global360.ui.feature.login;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.global.imac.global360.R;
import com.global.imac.global360.data.model.viewmodel.LoginUsuarioViewModel;
import com.global.imac.global360.databinding.FragmentSplashBinding;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.util.CountryUtils;
import com.global.imac.global360.util.PreferencesManager;

public class SplashFragment extends BaseFragment {
    FragmentSplashBinding fragmentSplashBinding;
    private LoginUsuarioViewModel viewModelLoginUsuario;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragmentSplashBinding = FragmentSplashBinding.inflate(inflater, container, false);

        // The view model is obtained through the navigation_login graph id rather than this
        // fragment alone, and the repositories are set right away, before anything calls
        // getAppUsers.
        viewModelLoginUsuario = getViewModelByVMStoreOwnerGraphId(R.id.navigation_login, LoginUsuarioViewModel.class);
        viewModelLoginUsuario.setOnBoarding360(getOnBoarding360());
        viewModelLoginUsuario.setMobileCardRepository(getMobileCardRepository());
        viewModelLoginUsuario.setPaymentRepository(getPaymentRepository());
        viewModelLoginUsuario.setVideoSurveillanceRepository(getVideoSurveillance());

        return fragmentSplashBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The dark-mode preference picks between two GIF resources; both follow the same listener
        // path.
        Glide.with(requireContext())
                .asGif()
                .load(PreferencesManager.getBooleanValue(requireContext(), "DARK_MODE") ?
                        R.drawable.splash_dark_mode :
                        R.drawable.splash_gif)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide's default behaviour for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // With one loop the animation actually reaches its end, which is what
                        // fires onAnimationEnd below.
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(@NonNull Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                // The country value in the callback is ignored; it only orders the
                                // calls, so getAppUsers runs after the country step completes, and
                                // its outcome comes back through the LiveData observed in initVm.
                                CountryUtils.getInstance().getAndSaveCountry(country -> viewModelLoginUsuario.getAppUsers());
                            }
                        });
                        // Returning false lets Glide still place the GIF into ivSplashImage.
                        return false;
                    }
                })
                .into(fragmentSplashBinding.ivSplashImage);

    }

    @Override
    public void initView() {

    }

    @Override
    public void initVm() {

        // Each boolean login flag is stored under its own key whenever the view model emits it.
        viewModelLoginUsuario.getJornadaActiva().observe(getViewLifecycleOwner(), aBoolean ->
                PreferencesManager.guardaLoginPreferences(requireContext(), "logged_active_empleado", aBoolean));
        viewModelLoginUsuario.getEmpleadoGuardado().observe(getViewLifecycleOwner(), aBoolean ->
                PreferencesManager.guardaLoginPreferences(requireContext(), "logged_empleados", aBoolean));
        viewModelLoginUsuario.getMedicoGuardado().observe(getViewLifecycleOwner(), aBoolean ->
                PreferencesManager.guardaLoginPreferences(requireContext(), "logged_doctor", aBoolean));
        viewModelLoginUsuario.getPacienteGuardado().observe(getViewLifecycleOwner(), aBoolean ->
                PreferencesManager.guardaLoginPreferences(requireContext(), "logged_patient", aBoolean));

        // The device id is saved under the key read from the DEVICE_ID string resource.
        viewModelLoginUsuario.getRegisteredDevice().observe(
                getViewLifecycleOwner(), deviceID -> PreferencesManager.guardaPreferences(requireContext(),
                        requireContext().getResources().getString(R.string.DEVICE_ID), deviceID));

        // The emitted value is unused; any emission sends the user to the login screen.
        viewModelLoginUsuario.getNoAppUsers().observe(getViewLifecycleOwner(), success ->
                Navigation.findNavController(requireView()).navigate(R.id.action_splashFragment_to_loginFragment)
        );
        // Credentials are saved before the keyboard is hidden and before navigating to the menu.
        viewModelLoginUsuario.getLoginSuccess().observe(getViewLifecycleOwner(), success -> {
            saveLoginPreferences();

            MainActivity.hideKeyboard(requireActivity());
            Navigation.findNavController(requireView()).navigate(R.id.action_splashFragment_to_menuFragment);
        });

        // Any login message, whatever its text, sends the user to the login screen rather than the
        // menu.
        viewModelLoginUsuario.getMensajeLogin().observe(getViewLifecycleOwner(), s ->
                Navigation.findNavController(requireView()).navigate(R.id.action_splashFragment_to_loginFragment));

    }

    /**
     * Stores the current values of the user, password, video-surveillance id and 360 id LiveData
     * under keys read from string resources. getValue returns whatever was last set, so a LiveData
     * that was never set yields null and that null is passed on as is.
     */
    private void saveLoginPreferences() {
        PreferencesManager.guardaPreferences(requireContext(),
                requireContext().getResources().getString(R.string.CORREO), viewModelLoginUsuario.getUsuarioLivedata().getValue());
        PreferencesManager.guardaPreferences(requireContext(),
                requireContext().getResources().getString(R.string.CONTRASENA), viewModelLoginUsuario.getContrasenaLivedata().getValue());
        PreferencesManager.guardaPreferences(requireContext(),
                requireContext().getResources().getString(R.string.ID_VIDEOVIGILANCIA), viewModelLoginUsuario.getIdVideoVigilancia().getValue());
        PreferencesManager.guardaPreferences(requireContext(),
                requireContext().getResources().getString(R.string.ID360), viewModelLoginUsuario.getIdUsuario().getValue());
    }

}
