package com.global.imac.global360.ui.feature.general.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.util.lix.LoadLocalFileUtils;
import com.global.imac.global360.util.lix.LoadLocalFileUtils.REQUEST_OF;

import io.vavr.control.Try;

import java.net.URISyntaxException;

import timber.log.Timber;

public class WebViewClient360 extends WebViewClient {
    public interface OnActionsByCode {
        void scanCode();

        void uploadPhoto();

        void uploadPhotoByTypeWithWaterMaker(LoadLocalFileUtils.REQUEST_OF typeOf, String watermaker);
        void uploadAnyFile();

        void uploadFileByType(LoadLocalFileUtils.REQUEST_OF typeOf);

        void downloadFile(String url);

        void findCoordinates();
    }

    private final OnActionsByCode onActionsByCode;
    private Integer type = 0;

    public WebViewClient360(OnActionsByCode onActionsByCode) {
        super();
        this.onActionsByCode = onActionsByCode;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Any exception while reading the request URL yields an empty string, which matches no
        // scheme and lets the WebView load the page itself.
        String url = Try.of(() -> request.getUrl().toString()).getOrElse("");
        Timber.d("shouldOverrideUrlLoading> url : <" + url + "> ");

        if (url.startsWith("app360android://")) {
            Uri uri = Uri.parse(url);
            String code = uri.getQueryParameter("value");
            // Integer.valueOf throws on a missing or non-numeric value, so for example type=9
            // gives 9 while type=abc or no type gives null.
            type = Try.of(() -> Integer.valueOf(uri.getQueryParameter("type"))).getOrNull();

            // An empty or missing value skips the callback, but true is still returned so the
            // WebView never tries to load the custom scheme.
            if (!StringsUtils.isEmpty(code)) {
                actionByCode(code, uri);
            }

            Timber.d("shouldOverrideUrlLoading> app360android : " + code);
            return true;
        } else if (url.startsWith("intent://")) {
            startIntent(url, view);
            return true;
        } else {
            Timber.d("shouldOverrideUrlLoading> abriendo pagina...");
            return false;
        }
    }

    private void startIntent(String url, WebView view) {
        Timber.d("shouldOverrideUrlLoading> iniciando abrir intent");

        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Only intents naming a package are handled here; for any other intent nothing is
            // started and the fallback in the catch is not reached.
            if (intent != null && intent.getPackage() != null) {
                // Web content must not target explicit components of this or other apps
                intent.setComponent(null);
                intent.setSelector(null);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Checking resolution first and throwing ActivityNotFoundException when it fails
                // sends unresolvable intents down the same fallback path as parse errors.
                if (view.getContext().getPackageManager().resolveActivity(intent, 0) != null) {
                    view.getContext().startActivity(intent);
                    return;
                }
                throw new ActivityNotFoundException();
            }
        } catch (URISyntaxException | ActivityNotFoundException e) {
            Timber.e(e, "shouldOverrideUrlLoading> Error al manejar intent://");
            try {
                // A browser_fallback_url query parameter takes priority; only when it is absent is
                // the store details page for the intent's package opened.
                String fallbackUrl = Uri.parse(url).getQueryParameter("browser_fallback_url");
                if (fallbackUrl != null) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
                    view.getContext().startActivity(fallbackIntent);
                } else {
                    // If the original parse failed with URISyntaxException, this parse fails
                    // again, and the exception is logged by the inner catch.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    String packageName = intent.getPackage();
                    if (packageName != null) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        view.getContext().startActivity(marketIntent);
                    }
                }
            } catch (Exception ex) {
                Timber.e(ex, "shouldOverrideUrlLoading> Error al abrir fallback URL");
            }
        }
    }

    /**
     * Maps the value parameter to one callback; "3" and any unlisted code do nothing.
     */
    private void actionByCode(String code, Uri uri) {
        switch (code) {
            case "1":
                onActionsByCode.scanCode();
                break;
            case "2":
                onActionsByCode.uploadPhoto();
                break;
            case "4":
                onActionsByCode.uploadAnyFile();
                break;
            case "5":
                String watermark = uri.getQueryParameter("watermark");
                LoadLocalFileUtils.REQUEST_OF requestOf = getTypeFile(type);
                // The watermark path needs a non-empty watermark and a type resolving to
                // PHOTO_CAMERA or IMAGE. For example value=5&type=9&watermark=x calls
                // uploadPhotoByTypeWithWaterMaker(PHOTO_CAMERA, "x"), while type=2 calls
                // uploadFileByType(VIDEO) and drops the watermark.
                if (!StringsUtils.isEmpty(watermark) && (requestOf == LoadLocalFileUtils.REQUEST_OF.PHOTO_CAMERA || requestOf == LoadLocalFileUtils.REQUEST_OF.IMAGE)) {
                    onActionsByCode.uploadPhotoByTypeWithWaterMaker(getTypeFile(type), watermark);
                } else {
                    onActionsByCode.uploadFileByType(getTypeFile(type));
                }
                break;
            case "6":
                String url = uri.getQueryParameter("url");
                // The url parameter is passed as-is and is null when absent.
                onActionsByCode.downloadFile(url);
                break;
            case "7":
                onActionsByCode.findCoordinates();
                break;
            default:
                // No-op
                break;
        }
    }

    /**
     * Numbers 1 to 10 select specific file kinds; null and any other number fall back to ALL.
     */
    private LoadLocalFileUtils.REQUEST_OF getTypeFile(Integer type) {
        if (type == null) {
            return REQUEST_OF.ALL;
        }

        switch (type) {
            case 1:
                return REQUEST_OF.IMAGE;
            case 2:
                return REQUEST_OF.VIDEO;
            case 3:
                return REQUEST_OF.AUDIO;
            case 4:
                return REQUEST_OF.PDF;
            case 5:
                return REQUEST_OF.EXCEL;
            case 6:
                return REQUEST_OF.WORD;
            case 7:
                return REQUEST_OF.POWERPOINT;
            case 8:
                return REQUEST_OF.TXT;
            case 9:
                return REQUEST_OF.PHOTO_CAMERA;
            case 10:
                return REQUEST_OF.VIDEO_CAMERA;
            default:
                return REQUEST_OF.ALL;
        }
    }
}
