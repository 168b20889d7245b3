/*
 * Builds a health insurance card result from a JSON text. Scalar card fields are copied one key at
 * a time through Utils.getStringValue. The address, telephone, email, web and plan code arrays are
 * each flattened into a single comma-separated string. The fields built from lists are set to
 * empty strings before their loops, because each loop tests their length and appends to them.
 * Front and back images are read last as strings and turned into Bitmaps by a helper, and
 * instances are created only by the static factory.
 */
package com.norrilin.acuantdocumentprocessing.resultmodel;

import android.graphics.Bitmap;

import com.norrilin.acuantdocumentprocessing.helper.Utils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and are each assigned once by the factory; nothing in this class checks or
 * reshapes the values the helpers return.
 */
public class HealthInsuranceCardResult {
    public String instanceID;
    public String issuerNumber;
    public String groupNumber;
    public String groupName;
    public String memberId;
    public String memberName;
    public String firstName;
    public String middlename;
    public String lastName;
    public String dateOfBirth;
    public String employer;
    public String planProvider;
    public String planType;
    public String coverage;
    public String copayEr;
    public String copayOv;
    public String copayUc;
    public String copaySp;
    public String deductible;
    public String rxId;
    public String rxPcn;
    public String rxGroup;
    public String rxBin;
    public String planAdmin;
    public String other;
    public String namePrefix;
    public String nameSuffix;
    /**
     * Set at the end of parsing to whatever Utils.getBitmapFromString returns for the FrontImage
     * string.
     */
    public Bitmap frontImage;
    public Bitmap backImage;
    public String expirationDate;
    public String effectiveDate;
    public String payerId;
    public String contractCode;
    /**
     * Has no top-level key of its own; it is built only from the Value entries of the ListPlanCode
     * array.
     */
    public String planCode;

    //Address
    public String city;
    /**
     * The address fields from here down hold every matching entry in ListAddress joined with ", ",
     * not just the first address.
     */
    public String fullAddress;
    public String state;
    public String street;
    public String zip;

    //Telephone List
    public String phoneNumber;

    //Email List
    public String email;

    //Web Address
    public String webAddress;

    /**
     * Top-level keys in the card JSON, each read into the field of the same stem.
     */
    private static final String kCardIssuerNumberKey = "IssuerNumber";
    private static final String kCardGroupNumberKey = "GroupNumber";
    private static final String kCardGroupNameKey = "GroupName";
    private static final String kCardMemberIdKey = "MemberId";
    private static final String kCardMemberNameKey = "MemberName";
    private static final String kCardFirstNameKey = "FirstName";
    private static final String kCardLastNameKey = "LastName";
    private static final String kCardMiddlenameKey = "MiddleName";
    private static final String kCardDateOfBirthKey = "DateOfBirth";
    private static final String kCardEmployerKey = "Employer";
    private static final String kCardPlanProviderKey = "PlanProvider";
    private static final String kCardPlanTypeKey = "PlanType";
    private static final String kCardCoverageKey = "Coverage";
    private static final String kCardCopayErKey = "CopayEr";
    private static final String kCardCopayOvKey = "CopayOv";
    private static final String kCardCopayUcKey = "CopayUc";
    private static final String kCardCopaySpKey = "CopaySp";
    private static final String kCardDeductibleKey = "Deductible";
    private static final String kCardRxIdKey = "RxId";
    private static final String kCardRxPcnKey = "RxPcn";
    private static final String kCardRxGroupKey = "RxGroup";
    private static final String kCardRxBinKey = "RxBin";
    private static final String kCardPlanAdminKey = "PlanAdmin";
    private static final String kCardOtherKey = "Other";
    private static final String kCardNamePrefixKey = "NamePrefix";
    private static final String kCardNameSuffixKey = "NameSuffix";
    private static final String kCardFrontImageKey = "FrontImage";
    private static final String kCardBackImageKey = "BackImage";
    private static final String kCardExpirationDateKey = "ExpirationDate";
    private static final String kCardEffectiveDateKey = "EffectiveDate";
    private static final String kCardPayerIdKey = "PayerId";
    private static final String kCardContractCodeKey = "ContractCode";

    /**
     * These keys are matched inside each object of the ListAddress array, not at the top level.
     */
    private static final String kCardCityKey = "City";
    private static final String kCardFullAddressKey = "FullAddress";
    private static final String kCardStateKey = "State";
    private static final String kCardStreetKey = "Street";
    private static final String kCardZipKey = "Zip";

    /**
     * Keys of the arrays that are flattened into strings; in the telephone, email, web and plan
     * code entries only the inner Value key is read.
     */
    private static final String kCardListPhoneKey = "ListTelephone";
    private static final String kCardListAddressKey = "ListAddress";
    private static final String kCardListEmailkey = "ListEmail";
    private static final String kCardListWebKey = "ListWeb";
    private static final String kCardListPlanCodeWebKey = "ListPlanCode";

    /**
     * Private, so instances come only from initWithJsonString.
     */
    private HealthInsuranceCardResult() {

    }

    /**
     * Parses jsonString and returns a fully populated result, taking instanceID as given rather
     * than from the JSON. A JSONException from the text or from any list element propagates, so
     * the caller gets either a complete result or none.
     */
    public static HealthInsuranceCardResult initWithJsonString(final String jsonString,
                                                               final String instanceID) throws JSONException {
        HealthInsuranceCardResult healthInsuranceCardResult = new HealthInsuranceCardResult();
        // Throws JSONException if the text is not a JSON object, before any field is set.
        JSONObject json = new JSONObject(jsonString);
        healthInsuranceCardResult.instanceID = instanceID;
        healthInsuranceCardResult.copayEr = Utils.getStringValue(json, kCardCopayErKey);
        healthInsuranceCardResult.copayOv = Utils.getStringValue(json, kCardCopayOvKey);
        healthInsuranceCardResult.copaySp = Utils.getStringValue(json, kCardCopaySpKey);
        healthInsuranceCardResult.copayUc = Utils.getStringValue(json, kCardCopayUcKey);
        healthInsuranceCardResult.coverage = Utils.getStringValue(json, kCardCoverageKey);
        healthInsuranceCardResult.contractCode = Utils.getStringValue(json, kCardContractCodeKey);
        healthInsuranceCardResult.dateOfBirth = Utils.getStringValue(json, kCardDateOfBirthKey);
        healthInsuranceCardResult.deductible = Utils.getStringValue(json, kCardDeductibleKey);
        healthInsuranceCardResult.effectiveDate =  Utils.getStringValue(json, kCardEffectiveDateKey);
        healthInsuranceCardResult.employer = Utils.getStringValue(json, kCardEmployerKey);
        healthInsuranceCardResult.expirationDate = Utils.getStringValue(json, kCardExpirationDateKey);
        healthInsuranceCardResult.firstName = Utils.getStringValue(json, kCardFirstNameKey);
        healthInsuranceCardResult.groupName = Utils.getStringValue(json, kCardGroupNameKey);
        healthInsuranceCardResult.groupNumber = Utils.getStringValue(json, kCardGroupNumberKey);
        healthInsuranceCardResult.issuerNumber = Utils.getStringValue(json, kCardIssuerNumberKey);
        healthInsuranceCardResult.lastName = Utils.getStringValue(json, kCardLastNameKey);
        healthInsuranceCardResult.memberId = Utils.getStringValue(json, kCardMemberIdKey);
        healthInsuranceCardResult.memberName = Utils.getStringValue(json, kCardMemberNameKey);
        healthInsuranceCardResult.middlename = Utils.getStringValue(json, kCardMiddlenameKey);
        healthInsuranceCardResult.namePrefix = Utils.getStringValue(json, kCardNamePrefixKey);
        healthInsuranceCardResult.nameSuffix = Utils.getStringValue(json, kCardNameSuffixKey);
        healthInsuranceCardResult.other = Utils.getStringValue(json, kCardOtherKey);
        healthInsuranceCardResult.payerId = Utils.getStringValue(json, kCardPayerIdKey);
        healthInsuranceCardResult.planAdmin = Utils.getStringValue(json, kCardPlanAdminKey);
        healthInsuranceCardResult.planProvider = Utils.getStringValue(json, kCardPlanProviderKey);
        healthInsuranceCardResult.planType = Utils.getStringValue(json, kCardPlanTypeKey);
        healthInsuranceCardResult.rxBin = Utils.getStringValue(json, kCardRxBinKey);
        healthInsuranceCardResult.rxGroup = Utils.getStringValue(json, kCardRxGroupKey);
        healthInsuranceCardResult.rxId = Utils.getStringValue(json, kCardRxIdKey);
        healthInsuranceCardResult.rxPcn = Utils.getStringValue(json, kCardRxPcnKey);

        // Starting values for the fields built by appending. The loops below call length() on
        // them, which would throw NullPointerException on null. They also stay empty when a list
        // has no entries.
        healthInsuranceCardResult.city = "";
        healthInsuranceCardResult.fullAddress = "";
        healthInsuranceCardResult.state = "";
        healthInsuranceCardResult.street = "";
        healthInsuranceCardResult.zip = "";
        healthInsuranceCardResult.planCode = "";
        healthInsuranceCardResult.phoneNumber = "";
        healthInsuranceCardResult.email = "";
        healthInsuranceCardResult.webAddress = "";

        // The array's length is read directly with no null check, so the helper must return an
        // array for this key; IDResult instead checks the results of getArrayValue for null.
        JSONArray addressList = Utils.getArrayValueFromJson(json, kCardListAddressKey);
        for(int i = 0; i< addressList.length(); i++){
            // Each element is turned back into text and parsed again as an object, so an element
            // that is not an object throws JSONException and aborts the whole parse.
            JSONObject addressDic = new JSONObject(addressList.get(i).toString());
            Iterator<?> keys = addressDic.keys();
            while( keys.hasNext() ) {
                // Keys within one address object are distinct, so the order of keys() does not
                // change the result; values from different addresses are joined in array order.
                String key = (String)keys.next();
                String value = addressDic.getString(key);
                if(key.equals(kCardCityKey)){
                    // This join rule is used by every list below: the first value is assigned and
                    // later ones are appended after ", ". For example, two addresses with City "A"
                    // and "B" give city "A, B". Because the test is on the current length, an
                    // empty first value leaves the field empty, and the next value is then
                    // assigned with no leading separator, so "" followed by "B" gives "B".
                    if(healthInsuranceCardResult.city.length() == 0){
                        healthInsuranceCardResult.city = value;
                    }else{
                        healthInsuranceCardResult.city += ", " + value;
                    }
                }
                if(key.equals(kCardFullAddressKey)){
                    if(healthInsuranceCardResult.fullAddress.length() == 0){
                        healthInsuranceCardResult.fullAddress = value;
                    }else{
                        healthInsuranceCardResult.fullAddress += ", " + value;
                    }
                }
                if(key.equals(kCardStateKey)){
                    if(healthInsuranceCardResult.state.length() == 0){
                        healthInsuranceCardResult.state = value;
                    }else{
                        healthInsuranceCardResult.state += ", " + value;
                    }
                }
                if(key.equals(kCardStreetKey)){
                    if(healthInsuranceCardResult.street.length() == 0){
                        healthInsuranceCardResult.street = value;
                    }else{
                        healthInsuranceCardResult.street += ", " + value;
                    }
                }
                if(key.equals(kCardZipKey)){
                    if(healthInsuranceCardResult.zip.length() == 0){
                        healthInsuranceCardResult.zip = value;
                    }else{
                        healthInsuranceCardResult.zip += ", " + value;
                    }
                }
            }
        }

        // The telephone, email, web and plan code lists share one shape: from each entry object
        // only the Value key is collected and all other keys are skipped. For example,
        // [{"Value":"A"},{"Kind":"x","Value":"B"}] becomes "A, B".
        JSONArray telList = Utils.getArrayValueFromJson(json, kCardListPhoneKey);
        for(int i = 0; i< telList.length(); i++){
            JSONObject teleDic = new JSONObject(telList.get(i).toString());
            Iterator<?> keys = teleDic.keys();
            while( keys.hasNext() ) {
                String key = (String)keys.next();
                String value = teleDic.getString(key);
                if(key.equals("Value")){
                    if(healthInsuranceCardResult.phoneNumber.length() == 0){
                        healthInsuranceCardResult.phoneNumber = value;
                    }else{
                        healthInsuranceCardResult.phoneNumber += ", " + value;
                    }
                }
            }
        }
        JSONArray emailList = Utils.getArrayValueFromJson(json, kCardListEmailkey);
        for(int i = 0; i< emailList.length(); i++){
            JSONObject emailDic = new JSONObject(emailList.get(i).toString());
            Iterator<?> keys = emailDic.keys();
            while( keys.hasNext() ) {
                String key = (String)keys.next();
                String value = emailDic.getString(key);
                if(key.equals("Value")){
                    if(healthInsuranceCardResult.email.length() == 0){
                        healthInsuranceCardResult.email = value;
                    }else{
                        healthInsuranceCardResult.email += ", " + value;
                    }
                }
            }
        }
        JSONArray webList = Utils.getArrayValueFromJson(json, kCardListWebKey);
        for(int i = 0; i< webList.length(); i++){
            JSONObject webDic = new JSONObject(webList.get(i).toString());
            Iterator<?> keys = webDic.keys();
            while( keys.hasNext() ) {
                String key = (String)keys.next();
                String value = webDic.getString(key);
                if(key.equals("Value")){
                    if(healthInsuranceCardResult.webAddress.length() == 0){
                        healthInsuranceCardResult.webAddress = value;
                    }else{
                        healthInsuranceCardResult.webAddress += ", " + value;
                    }
                }
            }
        }


        // Despite the Web in the constant's name, this reads the ListPlanCode array, whose Value
        // entries feed planCode.
        JSONArray planCodeList = Utils.getArrayValueFromJson(json, kCardListPlanCodeWebKey);

        for(int i = 0; i< planCodeList.length(); i++){
            JSONObject planDic = new JSONObject(planCodeList.get(i).toString());
            Iterator<?> keys = planDic.keys();
            while( keys.hasNext() ) {
                String key = (String)keys.next();
                String value = planDic.getString(key);
                if(key.equals("Value")){
                    if(healthInsuranceCardResult.planCode.length() == 0){
                        healthInsuranceCardResult.planCode = value;
                    }else{
                        healthInsuranceCardResult.planCode += ", " + value;
                    }
                }
            }
        }

        // Each image is fetched as a string under its key and passed to Utils.getBitmapFromString.
        // Its result is stored as returned, so what an absent or empty string produces depends on
        // that helper.
        String imageStr = Utils.getStringValue(json, kCardFrontImageKey);
        healthInsuranceCardResult.frontImage = Utils.getBitmapFromString(imageStr);
        String backImageString = Utils.getStringValue(json, kCardBackImageKey);
        healthInsuranceCardResult.backImage = Utils.getBitmapFromString(backImageString);

        return healthInsuranceCardResult;
    }
}
