// Stand-in for the activity that opens the ID service's document camera: the camera screens are
// not in this tree and there is no camera here, so it ends at once as cancelled, which the
// provider reports as USER_CANCELED.
package com.valvitix.sdk.identity.norrilin;

import android.app.Activity;
import android.os.Bundle;

public class NorrilinMediatorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
