/*
 * Base screen that hosts a single module. It reads the config, header and subheader view classes
 * and the orientation from the launching Intent's extras, and puts the subclass's navigation graph
 * into the NavHostFragment. It turns module callbacks into an Activity result: completion returns
 * RESULT_OK with buildResult under the "result" extra, while cancel, error and close requests all
 * return RESULT_CANCELED. Every path through finish disposes the shared FadModule instance when
 * one exists. getFadModule builds the module lazily from whatever config holds at its first call.
 */
package com.valvitix.sdk.commons.single;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.valvitix.sdk.commons.BaseActivity;
import com.valvitix.sdk.commons.BaseConfig;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.OnBackPressedListener;
import com.valvitix.sdk.commons.R;
import com.valvitix.sdk.commons.module.ModuleHandler;
import com.valvitix.sdk.commons.ui.ProgressbarView;

import java.io.Serializable;

public abstract class SingleModuleActivity<C extends BaseConfig, M extends Serializable>
        extends BaseActivity
        implements ModuleHandler {

    /**
     * Built on the first getFadModule call and reused after that.
     */
    private FadModule fadModule;
    /**
     * Filled from the "config" extra in initView; null before then.
     */
    protected C config;

    /**
     * Set in setupViews only from whether a header class name was passed. restoreDefaults uses
     * these flags to bring both bars back to their launch visibility.
     */
    private boolean hasHeader = false;
    private boolean hasSubHeader = false;
    private boolean portraitMode = false;

    private NavController navController;
    private NavHostFragment navHostFragment;

    protected abstract M buildResult();

    /**
     * Disposes the instance returned by FadModule.getInstance(), when there is one, before
     * closing. Every result method below ends here.
     */
    @Override
    public void finish() {
        FadModule fadModuleInstance = FadModule.getInstance();
        if (fadModuleInstance != null) {
            fadModuleInstance.dispose();
        }
        super.finish();
    }

    /**
     * The module is created once with the config current at that moment, which is null if this
     * runs before initView.
     */
    @Override
    public FadModule getFadModule() {
        if (fadModule == null) {
            fadModule = provideModuleImpl(this.config);
        }
        return this.fadModule;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fad_sdk_single_module;
    }

    protected abstract NavGraph inflateNavGraph(NavInflater navInflater);

    /**
     * Expects the Intent to carry extras, as built by SingleModuleManager; otherwise getExtras()
     * returns null and this throws. The container id must hold a NavHostFragment.
     */
    @Override
    protected void initView() {
        setupViews();
        // Unchecked cast: a config of another type fails only where it is later used as C.
        this.config = (C) getIntent().getExtras().get("config");

        navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.single_module_fragment_container);
        navController =  navHostFragment.getNavController();
        NavGraph navGraph = inflateNavGraph(navController.getNavInflater());
        navController.setGraph(navGraph);
    }

    /**
     * Only the first child fragment of the nav host is asked. If it handles back itself, the nav
     * stack is left untouched; otherwise the stack is popped, and the default back runs only when
     * nothing is left to pop.
     */
    @Override
    public void onBackPressed() {
        Fragment navFragment = navHostFragment.getChildFragmentManager().getFragments().get(0) ;
        NavController controller = Navigation.findNavController(this, R.id.single_module_fragment_container);
        if (navFragment instanceof OnBackPressedListener) {
            ((OnBackPressedListener) navFragment).onBackPressed();
        } else if (!controller.popBackStack()){
            super.onBackPressed();
        }
    }

    @Override
    public void onModuleCancelled(Module module) {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * buildResult runs at completion time, so it reflects the module's final state. Its value must
     * be Serializable to travel in the result Intent.
     */
    @Override
    public void onModuleComplete(Module module) {
        Intent result = new Intent();
        M moduleResult = buildResult();
        result.putExtra("result", moduleResult);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * The error message is not passed back; the caller sees a plain cancellation.
     */
    @Override
    public void onModuleError(Module module, String errorMessage) {
        setResult(RESULT_CANCELED);
        finish();
    }

    protected abstract FadModule provideModuleImpl(C config);

    @Override
    public void requestCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void requestClose() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Every requestClose variant acts like a cancel and ignores fieldId and message.
     */
    @Override
    public void requestClose(String fieldId) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void requestClose(String fieldId, String message) {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Changes visibility for the current screen only; restoreDefaults undoes it.
     */
    @Override
    public void requestShowHeader(boolean show) {
        findViewById(R.id.header_layout).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestShowSubHeader(boolean show) {
        findViewById(R.id.subheader_layout).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Example: launched with a header but no subheader, this makes the header VISIBLE and the
     * subheader GONE.
     */
    @Override
    public void restoreDefaults() {
        findViewById(R.id.header_layout).setVisibility(hasHeader? View.VISIBLE : View.GONE);
        findViewById(R.id.subheader_layout).setVisibility(hasSubHeader ? View.VISIBLE : View.GONE);
    }

    /**
     * Each optional view is guarded so that a layout without these ids still starts.
     */
    private void setupViews() {
        try {
            final View ic_back = findViewById(R.id.ic_back);
            if (ic_back != null) {
                // The back icon takes the same path as the system back key.
                ic_back.setOnClickListener((v) -> {
                    onBackPressed();
                });
            }
        } catch (NoSuchFieldError e){
            // view not found
        }


        try {
            ProgressbarView progressbar = (ProgressbarView) findViewById(R.id.view_progress);
            if (progressbar != null) {
                // The progress bar is given ENROLL as its only module here.
                progressbar.setModules(new Module[]{Module.ENROLL});
            }
        }catch (NoSuchFieldError e){
            // view not found
        }


        // Headers
        Bundle extras = getIntent().getExtras();

        // Only the presence of the class name decides these flags; the argument arrays are
        // optional.
        hasHeader = (extras.getString("header") != null);
        hasSubHeader = (extras.getString("subheader") != null);

        // A missing "portraitMode" extra reads as false, which gives sensor landscape.
        portraitMode = extras.getBoolean("portraitMode");

        if(portraitMode){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }


        // The class is loaded by name and needs a public (Context, Object[]) constructor. A
        // missing "headerArgs" passes a null array. Any exception is printed, and hasHeader stays
        // true.
        if (hasHeader) {
            try {
                Class<?> clazz = this.getClassLoader().loadClass(extras.getString("header"));
                Object instance = clazz.getConstructor(Context.class, Object[].class)
                        .newInstance(this, (Object[]) extras.getSerializable("headerArgs"));
                ViewGroup layout = (ViewGroup) findViewById(R.id.header_layout);
                layout.removeAllViews();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layout.addView((View) instance, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same steps as for the header, using the "subheader" and "subHeaderArgs" extras and the
        // subheader layout.
        if (hasSubHeader) {
            try {
                Class<?> clazz = this.getClassLoader().loadClass(extras.getString("subheader"));
                Object instance = clazz.getConstructor(Context.class, Object[].class)
                        .newInstance(this, (Object[]) extras.getSerializable("subHeaderArgs"));
                ViewGroup layout = (ViewGroup) findViewById(R.id.subheader_layout);
                layout.removeAllViews();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layout.addView((View) instance, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
