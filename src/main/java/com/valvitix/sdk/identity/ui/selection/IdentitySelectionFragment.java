/*
 * Lets the user pick an identity document by walking a tree of conditions, each shown as an icon,
 * an HTML statement and one button per option. Choosing an option either opens its nested
 * condition or, when it carries documents, stores them in the identity model and navigates onward.
 * Shown conditions are kept on a stack so back presses return to the previous one or cancel the
 * module. setUpComponent must supply config and model before initView runs, since initView reads
 * the main condition at once; a main condition with one option is confirmed without being shown.
 */
package com.valvitix.sdk.identity.ui.selection;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.valvitix.sdk.commons.BaseFragment;
import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.OnBackPressedListener;
import com.valvitix.sdk.commons.config.module.Condition;
import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.config.module.Option;
import com.valvitix.sdk.commons.model.identity.DocumentCapture;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.commons.module.ModuleHandler;
import com.valvitix.sdk.identity.R;

import java.util.Stack;

public class IdentitySelectionFragment extends BaseFragment
        implements OnBackPressedListener, View.OnClickListener {

    ImageView imageCondition;
    TextView textTitle;
    LinearLayout layoutOptions;
    TextView tvTextInfo;

    private ModuleHandler mDelegate;

    private NavController mNavController;

    /**
     * Conditions in display order with the one on screen at the top; setupCondition pushes on
     * every display.
     */
    Stack<Condition> mConditions;

    private IdentityConfig mConfig;
    private IdentityModel mModel;

    /**
     * With exactly one document list, the first capture marked selected decides the starting
     * point: its index within its document becomes the selected page and the preview screen opens.
     * Otherwise, or when nothing is selected, the instructions screen opens.
     */
    private void onOptionConfirmed(final Option option) {
        mModel.setDocuments(option.getDocuments());
        if (option.getDocuments().size() == 1) {
            for (IdentityDocument identityDocument : option.getDocuments().get(0)) {
                // Resets for each document, so the page index counts only that document's
                // captures; a selected second capture gives page 1.
                int i = 0;
                for (DocumentCapture documentCapture : identityDocument.getDocumentCaptureList()) {
                    if (documentCapture.isSelected()) {
                        mModel.setSelectedPage(i);
                        mModel.setSelectedIdentityDocument(identityDocument);

                        final Bundle args = new Bundle();
                        mNavController.navigate(R.id.capturePreviewFragment, args);

                        return;
                    }
                    i++;
                }
            }
        }
        mNavController.navigate(R.id.identityInstructionsFragment);
    }

    /**
     * A condition takes precedence: an option with both a condition and documents opens the
     * condition. An option with neither is reported to the host as a module error.
     */
    private void onOptionSelected(final Option option) {
        if (option.getCondition() == null && option.getDocuments().isEmpty()) {
            mDelegate.onModuleError(Module.IDENTITY, "Opción inválida");
        } else if (option.getCondition() != null) {
            setupCondition(option.getCondition());
        } else if (!option.getDocuments().isEmpty()) {
            onOptionConfirmed(option);
        } else {
            throw new AssertionError();
        }
    }

    private void setupCondition(Condition condition) {
        mConditions.push(condition);
        imageCondition.setImageResource(condition.getIcon());

        textTitle.setText(HtmlCompat.fromHtml(condition.getStatement(), 0));

        // Removes the previous condition's buttons before adding the new ones.
        layoutOptions.removeAllViews();

        // Alternate button styles between options
        int counter = 0;
        for (final Option option : condition.getOptions()) {
            int layout;
            // Even positions get the base style and odd ones the gray style, so options 0 and 2
            // share a look and option 1 differs.
            if (counter % 2 == 0) {
                layout = com.valvitix.sdk.commons.R.layout.base_button;
            } else {
                layout = com.valvitix.sdk.commons.R.layout.base_button_gray;
            }
            counter++;

            // Inflated without a parent, so its size and margins come from the params passed to
            // addView.
            final Button button = (Button) getLayoutInflater().inflate(layout, null);
            button.setAllCaps(false);
            button.setText(HtmlCompat.fromHtml(option.getLabel(), 0));
            button.setOnClickListener(v -> {
                onOptionSelected(option);

            });
            // Weight 1 shares spare row space equally among the buttons; the margins are in
            // pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            layoutParams.rightMargin = 16;
            layoutParams.bottomMargin = 16;
            layoutOptions.addView(button, layoutParams);
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_identity_selection;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    @Override
    protected void initView(View view) {
        imageCondition = view.findViewById(R.id.image_condition);
        textTitle = view.findViewById(R.id.text_title);
        layoutOptions = view.findViewById(R.id.layout_options);
        tvTextInfo = view.findViewById(R.id.text_info);
        view.findViewById(R.id.text_choose_document_info).setOnClickListener(this);

        mNavController = NavHostFragment.findNavController(this);
        mConditions = new Stack<>();

        if (mConfig.getMainCondition().getOptions().size() == 1) {
            onOptionConfirmed(mConfig.getMainCondition().getOptions().get(0));
        } else {
            setupCondition(mConfig.getMainCondition());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ModuleHandler; any other host fails at attach time.
        if (context instanceof ModuleHandler) {
            mDelegate = (ModuleHandler) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onBackPressed() {
        // Pops the current condition, then pops the previous one too, because setupCondition
        // pushes it back when redisplaying it: with [main, sub], both pops empty the stack and
        // setupCondition restores [main].
        mConditions.pop();
        if (mConditions.empty()) {
            mDelegate.onModuleCancelled(Module.IDENTITY);
        } else {
            setupCondition(mConditions.pop());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_choose_document_info) {
            // Toggles the info text between visible and gone on each tap.
            tvTextInfo.setVisibility(tvTextInfo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void setUpComponent(FadModule fadModule) {
        mConfig = fadModule.getIdentityConfig();
        mModel = fadModule.getIdentityModel();
    }
}
