/*
 * Holds one process-wide set of service credentials: either a username and password or a JWT, plus
 * a subscription id and an Endpoints object with the service base URLs. The synchronized static
 * init and initWithToken overloads create the single instance only on the first call; while it
 * exists, any later init call of any overload does nothing, so the first caller's values stay. The
 * overloads fill the same fields and differ only in which endpoint setters they reach. Those that
 * take AcAS and Ozone URLs store the combined result of those two domain checks in success. get
 * returns the instance, or null before any init, and setToken and removeToken change its token
 * afterwards.
 */
package com.norrilin.acuantcommon.model;

import android.content.Context;
import android.util.Base64;

import com.norrilin.acuantcommon.initializer.NorrilinInitializer;

import java.io.InputStream;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Credential {

    /**
     * The single shared instance; it stays null until one of the init overloads runs, and every
     * init overload reads it to decide whether to do anything.
     */
    private static Credential credential = null;


    public String username = null;
    public String password = null;
    /**
     * Assigned only through setToken, which accepts a JWT only once its exp claim parses and the
     * token reports valid; it stays null when the instance is built from username and password.
     */
    public NorrilinJwtToken token = null;
    public String subscription = null;
    public Endpoints endpoints = null;
    /**
     * Created eagerly for every instance, so callers can read it without a null check even though
     * no init overload touches it.
     */
    public SecureAuthorizations secureAuthorizations = new SecureAuthorizations();
    /**
     * Overloads that take AcAS and Ozone URLs set this to false when either URL is rejected by the
     * domain check in Endpoints, and all other overloads set it true; the instance is kept in
     * either case, so a rejection shows only here and in the marker string stored in Endpoints.
     */
    public boolean success = true;

    /**
     * Private so that an instance can only come from the static init overloads.
     */
    private Credential() {

    }

    /**
     * initializes the credential
     *
     * @param username       of the credential
     * @param password       of the credential
     * @param subscriptionId to be used
     * @param frmEndpoint    endpoint to be used. Include entire endpoint.
     * @param assureIdEndpoint     endpoint to be used. Include entire endpoint.
     * @param mediscanEndpoint     health insurance endpoint to be used.
     */
    public synchronized static void init(String username, String password, String subscriptionId, String frmEndpoint, String assureIdEndpoint, String mediscanEndpoint){
        // Only the first call builds the instance; a second call with different values is silently
        // ignored, not merged, because the whole block is skipped.
        if (credential == null) {
            Credential.credential = new Credential();
            // Endpoints starts with its built-in defaults, so a null or blank argument to any
            // setter below leaves that default, or null, in place.
            credential.endpoints = new Endpoints();
            credential.username = username;
            credential.password = password;
            credential.subscription = subscriptionId;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            credential.endpoints.setIdEndpoint(assureIdEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(mediscanEndpoint);
            credential.success = true;
        }
    }

    // init with passive liveness
    public synchronized static void init(String username, String password, String subscriptionId, String frmEndpoint, String assureIdEndpoint, String mediscanEndpoint, String passiveLivenessEndpoint) {
        if (credential == null) {
            credential = new Credential();
            credential.endpoints = new Endpoints();
            credential.username = username;
            credential.password = password;
            credential.subscription = subscriptionId;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            credential.endpoints.setIdEndpoint(assureIdEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(mediscanEndpoint);
            credential.endpoints.setPlEndpoint(passiveLivenessEndpoint);
            credential.success = true;
        }
    }


    // init with acas and ozone
    public synchronized static void init(String username, String password, String subscriptionId, String frmEndpoint,
                                         String assureIdEndpoint, String mediscanEndpoint,
                                         String acasEndpoint,
                                         String ozoneEndpoint) {
        if (credential == null) {
            credential = new Credential();
            credential.endpoints = new Endpoints();
            credential.username = username;
            credential.password = password;
            credential.subscription = subscriptionId;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            credential.endpoints.setIdEndpoint(assureIdEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(mediscanEndpoint);
            // Both checks run even when the first fails, because each result is kept in a local
            // before they are combined, so a rejected AcAS URL still lets a valid Ozone URL be
            // stored. Example: an approved AcAS URL and an unapproved Ozone URL give true &&
            // false, so success becomes false.
            boolean acasSucceeded = credential.endpoints.setAcasEndpoint(acasEndpoint);
            boolean ozoneSucceeded = credential.endpoints.setOzoneEndpoint(ozoneEndpoint);
            credential.success = acasSucceeded && ozoneSucceeded;
        }
    }

    // init with passive liveness, AcAS and ozone
    public synchronized static void init(String username,
                                         String password,
                                         String subscriptionId,
                                         String frmEndpoint,
                                         String assureIdEndpoint,
                                         String mediscanEndpoint,
                                         String passiveLivenessEndpoint,
                                         String acasEndpoint,
                                         String ozoneEndpoint) {
        if (credential == null) {
            credential = new Credential();
            credential.endpoints = new Endpoints();
            credential.username = username;
            credential.password = password;
            credential.subscription = subscriptionId;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            credential.endpoints.setIdEndpoint(assureIdEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(mediscanEndpoint);
            credential.endpoints.setPlEndpoint(passiveLivenessEndpoint);

            boolean acasSucceeded = credential.endpoints.setAcasEndpoint(acasEndpoint);
            boolean ozoneSucceeded = credential.endpoints.setOzoneEndpoint(ozoneEndpoint);
            credential.success = acasSucceeded && ozoneSucceeded;
        }
    }
    // init with passive liveness, AcAS, ozone and image processing
    public synchronized static void init(String username,
                                         String password,
                                         String subscriptionId,
                                         String frmEndpoint,
                                         String assureIdEndpoint,
                                         String mediscanEndpoint,
                                         String passiveLivenessEndpoint,
                                         String acasEndpoint,
                                         String ozoneEndpoint,
                                         String ipEndpoint) {
        if (credential == null) {
            credential = new Credential();
            credential.endpoints = new Endpoints();
            credential.username = username;
            credential.password = password;
            credential.subscription = subscriptionId;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            // The image processing URL must be set before the FRM URL: setFrmEndpoint copies its
            // own URL into the image processing slot only while that slot is still null, so an
            // explicit non-blank ipEndpoint wins and a null or blank one falls back to the FRM
            // URL.
            credential.endpoints.setIpEndpoint(ipEndpoint);
            credential.endpoints.setIdEndpoint(assureIdEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(mediscanEndpoint);
            credential.endpoints.setPlEndpoint(passiveLivenessEndpoint);

            boolean acasSucceeded = credential.endpoints.setAcasEndpoint(acasEndpoint);
            boolean ozoneSucceeded = credential.endpoints.setOzoneEndpoint(ozoneEndpoint);
            credential.success = acasSucceeded && ozoneSucceeded;
        }
    }



    /**
     * Token-based counterpart of the first init overload: no username or password is stored, and
     * the JWT goes through setToken instead.
     */
    public synchronized static void initWithToken(String token, String subscriptionId, String frmEndpoint, String assureIdEndpoint, String mediscanEndpoint) {
        if (credential == null) {
            credential = new Credential();
            credential.endpoints = new Endpoints();
            // setToken writes into credential.token, so the instance must already be assigned
            // above. Its result is discarded, so a rejected token leaves token null while success
            // is still set to true below.
            setToken(token);
            credential.subscription = subscriptionId;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            credential.endpoints.setIdEndpoint(assureIdEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(mediscanEndpoint);
            credential.success = true;
        }
    }

    // init with passive liveness
    public synchronized static void initWithToken(String token,
                                                  String subscriptionId,
                                                  String frmEndpoint,
                                                  String assureIdEndpoint,
                                                  String mediscanEndpoint,
                                                  String passiveLivenessEndpoint) {
        if (credential == null) {
            credential = new Credential();
            credential.endpoints = new Endpoints();
            setToken(token);
            credential.subscription = subscriptionId;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            credential.endpoints.setIdEndpoint(assureIdEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(mediscanEndpoint);
            credential.endpoints.setPlEndpoint(passiveLivenessEndpoint);
            credential.success = true;
        }
    }


    // init with acas and ozone
    public synchronized static void initWithToken(String token,
                                                  String subscriptionId,
                                                  String frmEndpoint,
                                                  String assureIdEndpoint,
                                                  String mediscanEndpoint,
                                                  String acasEndpoint,
                                                  String ozoneEndpoint) {
        if (credential == null) {
            credential = new Credential();
            credential.endpoints = new Endpoints();
            setToken(token);
            credential.subscription = subscriptionId;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            credential.endpoints.setIdEndpoint(assureIdEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(mediscanEndpoint);

            boolean acasSucceeded = credential.endpoints.setAcasEndpoint(acasEndpoint);
            boolean ozoneSucceeded = credential.endpoints.setOzoneEndpoint(ozoneEndpoint);
            credential.success = acasSucceeded && ozoneSucceeded;
        }
    }

    // init with passive liveness, acas and ozone
    public synchronized static void initWithToken(String token,
                                                  String subscriptionId,
                                                  String frmEndpoint,
                                                  String assureIdEndpoint,
                                                  String mediscanEndpoint,
                                                  String passiveLivenessEndpoint,
                                                  String acasEndpoint,
                                                  String ozoneEndpoint) {
        if (credential == null) {
            credential = new Credential();
            credential.endpoints = new Endpoints();
            setToken(token);
            credential.subscription = subscriptionId;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            credential.endpoints.setIdEndpoint(assureIdEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(mediscanEndpoint);
            credential.endpoints.setPlEndpoint(passiveLivenessEndpoint);

            boolean acasSucceeded = credential.endpoints.setAcasEndpoint(acasEndpoint);
            boolean ozoneSucceeded = credential.endpoints.setOzoneEndpoint(ozoneEndpoint);
            credential.success = acasSucceeded && ozoneSucceeded;
        }
    }

    // init with passive liveness, acas, ozone and image processing
    public synchronized static void initWithToken(String token,
                                                  String subscriptionId,
                                                  String frmEndpoint,
                                                  String assureIdEndpoint,
                                                  String mediscanEndpoint,
                                                  String passiveLivenessEndpoint,
                                                  String acasEndpoint,
                                                  String ozoneEndpoint,
                                                  String ipEndpoint) {
        if (credential == null) {
            credential = new Credential();
            credential.endpoints = new Endpoints();
            setToken(token);
            credential.subscription = subscriptionId;
            credential.endpoints.setFrmEndpoint(frmEndpoint);
            // Same ordering as the password overload: the explicit image processing URL is applied
            // before setFrmEndpoint can fill that slot from the FRM URL.
            credential.endpoints.setIpEndpoint(ipEndpoint);
            credential.endpoints.setIdEndpoint(assureIdEndpoint);
            credential.endpoints.setHealthInsuranceEndpoint(mediscanEndpoint);
            credential.endpoints.setPlEndpoint(passiveLivenessEndpoint);


            boolean acasSucceeded = credential.endpoints.setAcasEndpoint(acasEndpoint);
            boolean ozoneSucceeded = credential.endpoints.setOzoneEndpoint(ozoneEndpoint);
            credential.success = acasSucceeded && ozoneSucceeded;
        }
    }

    /**
     * Passes an XML file from the app's assets to NorrilinInitializer.parseXml, but only when no
     * credential exists yet and a path is given; otherwise nothing happens. Any failure, such as a
     * missing asset or a parse error, is printed and swallowed, so callers have to check get
     * afterwards to learn whether an instance exists.
     */
    public static void initFromXml(String xmlPath, Context context) {
        try {
            if (get() == null && xmlPath != null) {
                // try-with-resources closes the asset stream after parsing, also when parseXml
                // throws.
                try (InputStream as = context.getAssets().open(xmlPath)) {
                    NorrilinInitializer.parseXml(as);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the token carries an exp claim and NorrilinJwtToken reports it valid.
     * On any failure the previous token is kept. That includes a null token or a call before init,
     * where the NullPointerException is caught here and false is returned.
     */
    public static boolean setToken(String jwtToken){
        try {
            Date exp = getExpirationFromString(jwtToken);
            // A null expiry means the string lacked three dot-separated parts, the payload had no
            // exp claim, or its JSON did not parse.
            if(exp != null) {
                NorrilinJwtToken tmp = new NorrilinJwtToken(jwtToken, exp);
                // When the token has an expiry but is not valid, control leaves this if and
                // reaches the final return false, so the current token stays unchanged.
                if(tmp.isValid()){
                    credential.token = tmp;
                    return true;
                }
            } else {
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Pulls the exp claim out of a JWT: the second dot-separated segment is Base64-decoded and
     * parsed as JSON, and exp is turned into a Date.
     */
    private static Date getExpirationFromString(String jwtToken){
        // split takes a regular expression, so the dot is escaped; an unescaped dot would match
        // every character.
        String[] split_string = jwtToken.split("\\.");
        // Fewer than three segments is not the header.payload.signature shape, so no expiry is
        // returned; for example "a.b" splits into only two parts.
        if(split_string.length < 3){
            return null;
        }
        // A malformed segment makes Base64.decode throw IllegalArgumentException, which is not
        // caught here and lands in the catch in setToken.
        byte[] jsonarray = Base64.decode(split_string[1], 10);
        try {

            JSONObject json = new JSONObject(new String(jsonarray));
            // isNull is true both when the key is missing and when it holds JSON null, so either
            // case returns null.
            if(!json.isNull("exp")){
                // exp counts seconds since the epoch while Date takes milliseconds, and the long
                // literal keeps the product in long arithmetic; an exp of 1000 gives 1,000,000 ms.
                long date = json.getLong("exp") * 1000L;
                return new Date(date);
            }

        }catch ( JSONException e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Clears the current token and reports whether there was one to clear, so two calls in a row
     * return true and then false. Like setToken, it reads the shared instance, so init must have
     * run first.
     */
    public static boolean removeToken(){
        if(credential.token != null) {
            credential.token = null;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the shared instance, or null before any init; callers reach endpoints, subscription
     * and token through it.
     */
    public static Credential get() {
        return credential;
    }
}
