/*
 * Builds an IdentityActivity intent through SingleModuleManager with a custom header and a
 * portrait lock, then walks the question tree in the launched activity. The walk covers the first
 * question, a follow-up opened by an option, back navigation, and an option that ends the module
 * as cancelled. A second test checks that a null config is rejected while the intent is built.
 */
package com.valvitix.sdk.commons.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitix.sdk.commons.R;
import com.valvitix.sdk.commons.config.module.Condition;
import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.config.module.Option;
import com.valvitix.sdk.commons.ui.CustomManagerView;
import com.valvitix.sdk.identity.IdentityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SingleModuleManagerTest {

    /**
     * Receives the extra values passed to header() as args. args[0] is cast to String, so it must
     * be one, and it becomes the text of the view's only child.
     */
    public static class TitleHeader extends CustomManagerView {
        public TitleHeader(Context context, Object[] args) {
            super(context, args);
            TextView title = new TextView(context);
            title.setText((String) args[0]);
            addView(title);
        }
    }

    @Test
    public void intentOpensTheIdentityModuleWithHeaderAndItsFirstQuestion() {
        IdentityConfig config = new IdentityConfig();
        // Follow-up question whose two options each have no further condition and an empty
        // document list.
        Condition second = new Condition(0, "¿Es credencial nueva?",
                Arrays.asList(new Option("Sí", null, new ArrayList<>()), new Option("No", null, new ArrayList<>())));
        // The main question's first option leads to the follow-up; the second has neither a
        // condition nor documents.
        config.setMainCondition(new Condition(0, "¿Qué documento tienes?",
                Arrays.asList(new Option("INE", second, new ArrayList<>()), new Option("Pasaporte", null, new ArrayList<>()))));

        Intent intent = SingleModuleManager.builder()
                .header(TitleHeader.class, "Validación")
                .enablePortrait(true)
                .build()
                .newIntentBuilder(config)
                .build(RuntimeEnvironment.getApplication());
        assertEquals(IdentityActivity.class.getName(), intent.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, so the header and the first
        // question are already shown.
        ActivityController<IdentityActivity> controller = Robolectric.buildActivity(IdentityActivity.class, intent).setup();
        IdentityActivity activity = controller.get();

        // enablePortrait(true) is expected to lock the activity to portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        ViewGroup header = activity.findViewById(R.id.header_layout);
        assertEquals(View.VISIBLE, header.getVisibility());
        // The header layout's first child is the TitleHeader, and that view's first child is its
        // TextView.
        assertEquals("Validación", ((TextView) ((ViewGroup) header.getChildAt(0)).getChildAt(0)).getText().toString());
        // No subheader was configured, so its layout stays empty.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.subheader_layout)).getChildCount());

        TextView title = activity.findViewById(R.id.text_title);
        assertEquals("¿Qué documento tienes?", title.getText().toString());
        LinearLayout options = activity.findViewById(R.id.layout_options);
        assertEquals(2, options.getChildCount());

        // Choosing an option with a further condition shows it; back returns to the first one.
        options.getChildAt(0).performClick();
        assertEquals("¿Es credencial nueva?", title.getText().toString());
        activity.onBackPressed();
        assertEquals("¿Qué documento tienes?", title.getText().toString());

        // An option with neither condition nor documents ends the module as cancelled.
        options.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullConfigIsRefusedWhenTheIntentIsBuilt() {
        // The test only requires the exception somewhere along the chain from
        // newIntentBuilder(null) to build.
        SingleModuleManager.builder().build().newIntentBuilder(null).build(RuntimeEnvironment.getApplication());
    }
}
