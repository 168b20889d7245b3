package com.valvitix.sdk.identity.ui.updateLicenses.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvitix.sdk.commons.Constants;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.io.Authenticator;
import com.valvitix.sdk.commons.io.ManagerApiAdapter;
import com.valvitix.sdk.commons.io.ManagerApiService;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.data.db.entity.Configuration;
import com.valvitix.sdk.identity.ui.updateLicenses.IDLicencesView;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the manager API of the process's Configuration for the app's licences of a capture
 * provider. Whatever the server refuses, or a process without a Configuration, reaches the view
 * as an error.
 */
public class IDLicensesPresenterImpl implements IDLicensesPresenter {

    private static final String TAG = IDLicensesPresenterImpl.class.getSimpleName();

    private final FadModule module;
    private final IDLicencesView view;

    public IDLicensesPresenterImpl(FadModule module, IDLicencesView view) {
        this.module = module;
        this.view = view;
    }

    @Override
    public void getLicenses(String packageName, String provider) {
        Context context = module.getContext();
        String processId = module.getIdentityConfig().getProcessId();
        Observable.fromCallable(() -> {
            Configuration conf = FadDatabase.getInstance(context).configurationDao().loadByProcessId(processId);
            if (conf == null) {
                throw new Exception("Cannot find processId: " + processId);
            }
            Map<String, List<String>> pins = new Gson().fromJson(conf.getCertificatePinning(),
                    new TypeToken<Map<String, List<String>>>() { }.getType());
            SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);
            return ManagerApiAdapter.getInstance(conf.getEndPoint(), prefs, context,
                    new Authenticator(prefs, conf.getEndPoint(), pins), pins).create(ManagerApiService.class);
        })
                .flatMap(api -> api.getLicenses(provider, packageName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onLicencesUpdate, error -> {
                    Log.d(TAG, "Licences refused, cause: ", error);
                    view.onLicencesError(String.valueOf(error.getMessage()));
                });
    }
}
