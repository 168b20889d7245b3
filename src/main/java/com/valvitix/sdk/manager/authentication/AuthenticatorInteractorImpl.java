/*
 * Authenticates against the manager API and keeps credentials and tokens in shared preferences,
 * each under an encoded key with an encrypted value. When online, authenticate clears the stored
 * tokens, then either checks a token already carried by the configured credentials or requests a
 * new one with grant type, username and password. On success it persists the credentials and
 * tokens before calling the callback. When offline it succeeds only if tokens are already stored.
 * Requests run on the IO scheduler and deliver results on the main thread, and dispose cancels the
 * pending one.
 */
package com.valvitix.sdk.manager.authentication;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.valvitix.sdk.commons.authentication.AuthenticatorInteractor;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.FadCredentials;
import com.valvitix.sdk.commons.io.ManagerApiService;
import com.valvitix.sdk.commons.io.model.CheckTokenResponse;
import com.valvitix.sdk.commons.io.model.TokenResponse;
import com.valvitix.sdk.commons.util.AndroidUtils;
import com.valvitix.sdk.commons.util.CryptManager;
import com.valvitix.sdk.commons.util.StringUtils;
import com.valvitix.sdk.manager.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Credentials;

public class AuthenticatorInteractorImpl implements AuthenticatorInteractor {

	private static final String TAG = AuthenticatorInteractorImpl.class.getSimpleName();

	private final ManagerApiService apiService;
	private final FadConfig config;
	private final SharedPreferences prefs;
	private final Context context;
	/**
	 * Holds only the most recent request, because each authenticate call replaces it, so dispose
	 * cancels just the latest one.
	 */
	private Disposable subscription;

	public AuthenticatorInteractorImpl(Context context, SharedPreferences prefs, ManagerApiService apiService, FadConfig config) {
		this.prefs = prefs;
		this.apiService = apiService;
		this.config = config;
		this.context = context;
	}

	/**
	 * Empty or null fields are skipped, so an earlier value under that key stays stored, while
	 * headers and retry count are always written.
	 */
	private void saveCredentials(FadCredentials credentials) {
		SharedPreferences.Editor editor = prefs.edit();

		if (!TextUtils.isEmpty(credentials.getUsername())) {
			editor.putString(StringUtils.encode("credential_u"), CryptManager.encryptStr(prefs, credentials.getUsername()));
		}
		if (!TextUtils.isEmpty(credentials.getPassword())) {
			editor.putString(StringUtils.encode("credential_p"), CryptManager.encryptStr(prefs, credentials.getPassword()));
		}

		if (!TextUtils.isEmpty(credentials.getClient())) {
			editor.putString(StringUtils.encode("credential_client"), CryptManager.encryptStr(prefs, credentials.getClient()));
		}

		if (!TextUtils.isEmpty(credentials.getSecret())) {
			editor.putString(StringUtils.encode("credential_secret"), CryptManager.encryptStr(prefs, credentials.getSecret()));
		}

		if (!TextUtils.isEmpty(credentials.getGrantType())) {
			editor.putString(StringUtils.encode("credential_grant_type"), CryptManager.encryptStr(prefs, credentials.getGrantType()));
		}

		editor.putString(StringUtils.encode("credential_headers"), CryptManager.encryptStr(prefs, new Gson().toJson(credentials.getExtraHeaders())));
		editor.putString(StringUtils.encode("retry_attempts"), CryptManager.encryptStr(prefs, String.valueOf(credentials.getRetryAttempts())));
		// commit writes synchronously on the calling thread, which is the main thread when called
		// from a success handler.
		editor.commit();
	}

	/**
	 * Client and secret form one HTTP Basic authorization value used by both calls. When the
	 * credentials carry both a token type and an access token, that token is checked; otherwise a
	 * new token is requested.
	 */
	private void requestToken(final FadCredentials credentials, final AuthenticationCallback callback) {
		String auth = Credentials.basic(credentials.getClient(), credentials.getSecret());
		Observable<?> authRequest;
		Consumer<Object> success;
		Consumer<Throwable> fail;
		if (credentials.getTokenType() != null && credentials.getAccessToken() != null) {
			authRequest = apiService.checkTokenHSBC(credentials.getExtraHeaders(), auth, credentials.getAccessToken())
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread());

			success = o -> {
				CheckTokenResponse response = (CheckTokenResponse) o;
				// A non-null jti marks the token as accepted, and the credentials' own token and
				// type are then stored.
				if (response.getJti() != null) {
					saveTokensFromCredentials(credentials);
					saveCredentials(credentials);
					callback.onAuthenticationSuccess();
				} else {
					callback.onAuthenticationFail(new Exception(response.getError()));
				}
			};

			fail = err -> {
				Log.wtf(TAG, err);
				callback.onAuthenticationFail(err);
			};
		} else {
			authRequest = apiService.getAuthTokenHSBC(credentials.getExtraHeaders(), auth, credentials.getGrantType(), credentials.getUsername(), credentials.getPassword())
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread());

			success = o -> {
				TokenResponse response = (TokenResponse) o;
				// Success depends only on the error field being null; credentials are saved before
				// the returned tokens.
				if (response.getError() == null) {
					saveCredentials(credentials);
					saveTokenResponse(response);
					callback.onAuthenticationSuccess();
				} else {
					callback.onAuthenticationFail(new Exception(response.getError()));
				}
			};

			fail = err -> {
				Log.wtf(TAG, err);
				callback.onAuthenticationFail(err);
			};
		}
		subscription = authRequest.subscribe(success, fail);
	}

	private void saveTokenResponse(TokenResponse response) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(StringUtils.encode("access_token"), CryptManager.encryptStr(prefs, response.getAccessToken()));
		editor.putString(StringUtils.encode("refresh_token"), CryptManager.encryptStr(prefs, response.getRefreshToken()));
		editor.putString(StringUtils.encode("token_type"), CryptManager.encryptStr(prefs, response.getTokenType()));
		editor.commit();
	}

	/**
	 * True only when both the access token and the token type decrypt to non-null; the refresh
	 * token is not checked.
	 */
	private boolean hasStoredTokens() {
		String accessToken = CryptManager.decryptStr(prefs, "access_token");
		String tokenType = CryptManager.decryptStr(prefs, "token_type");
		return accessToken != null && tokenType != null;
	}

	private void saveTokensFromCredentials(FadCredentials credentials) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(StringUtils.encode("access_token"), CryptManager.encryptStr(prefs, credentials.getAccessToken()));
		editor.putString(StringUtils.encode("refresh_token"), CryptManager.encryptStr(prefs, credentials.getAccessToken()));
		editor.putString(StringUtils.encode("token_type"), CryptManager.encryptStr(prefs, credentials.getTokenType()));
		editor.commit();
	}

	@Override
	public void authenticate(AuthenticationCallback callback) {
		// The offline branch never contacts the server; an online call with null credentials fails
		// without touching stored tokens.
		if (AndroidUtils.isOnline(context)) {
			FadCredentials fadCredentials = config.getCredentials();
			if (fadCredentials != null) {
				// Tokens are removed before the request starts, so a failed request leaves no
				// tokens stored.
				clearCredentials();
				requestToken(fadCredentials, callback);
			} else {
				callback.onAuthenticationFail(new Exception(context.getString(R.string.no_credentials_found)));
			}
		} else {
			if (hasStoredTokens()) {
				callback.onAuthenticationSuccess();
			} else {
				callback.onAuthenticationFail(new IOException(context.getString(R.string.cannot_authenticate)));
			}
		}
	}

	@Override
	public void clearCredentials() {
		// Removes only the three token entries; stored credentials, headers and retry count stay.
		SharedPreferences.Editor edit = prefs.edit();
		edit.remove(StringUtils.encode("token_type"));
		edit.remove(StringUtils.encode("refresh_token"));
		edit.remove(StringUtils.encode("access_token"));
		edit.commit();
	}

	@Override
	public void dispose() {
		// Still null before the first request, in which case this does nothing.
		if (subscription != null) {
			subscription.dispose();
		}
	}

}
