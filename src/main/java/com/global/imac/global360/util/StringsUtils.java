/*
 * Static helpers for checking, normalising and formatting strings, plus a few small Android
 * helpers for the clipboard, Bundles and string-array resources. The blank check isEmpty underlies
 * most of the others: equalsIgnoreCase, equals, contains and the getStringOr* family all treat
 * null or whitespace-only text as "no value". cleanString lower-cases the text and removes spaces
 * and accents. The state lookups and checkSimilarities compare values only after passing them
 * through it. The only shared state is the constant patterns and one Levenshtein instance, so
 * every method can be called in any order.
 */
package com.global.imac.global360.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.util.Strings;

import info.debatty.java.stringsimilarity.Levenshtein;

import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import timber.log.Timber;

public class StringsUtils {


    /**
     * Requires a local part, one "@", a domain containing a dot, and a final run of at least two
     * letters; the whole string must match.
     */
    public static final String REGEX_VALIDATE_EMAIL = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$";

    public static boolean validEmail(String email) {
        // The isEmpty guard runs first, so a null address returns false instead of throwing from
        // matches.
        boolean isValid = false;
        if (!isEmpty(email) && email.matches(REGEX_VALIDATE_EMAIL))
            isValid = true;
        return isValid;
    }

    /**
     * Lower-cases the text, drops ASCII spaces, splits accented letters with NFD and deletes every
     * non-ASCII code point, so "Nuevo León" becomes "nuevoleon".
     */
    public static String cleanString(String original) {
        try {
            return Normalizer
                    .normalize(original.toLowerCase().replace(" ", ""), Normalizer.Form.NFD)
                    .replaceAll("[^\\p{ASCII}]", "");
        } catch (NullPointerException e) {
            return original;
        }

    }

    /**
     * Same accent stripping as cleanString, but case and spaces are kept, so "Año Uno" becomes
     * "Ano Uno".
     */
    public static String cleanSpecials(String original) {
        try {
            return Normalizer
                    .normalize(original, Normalizer.Form.NFD)
                    .replaceAll("[^\\p{ASCII}]", "");
        } catch (NullPointerException e) {
            return original;
        }

    }

    /**
     * Removes every occurrence of character; blank input or input without it comes back unchanged.
     */
    public static String cleanCharacter(String original, String character) {
        if (Strings.isEmptyOrWhitespace(original) || !original.contains(character))
            return original;
        return original.replace(character, "");
    }

    /**
     * Null, "" and strings made only of spaces, newlines, tabs or carriage returns count as empty;
     * other whitespace characters do not.
     */
    public static boolean isEmpty(String value) {
        return value == null ||
                value.equals("") || value.replace(" ", "")
                .replace("\n", "")
                .replace("\t", "")
                .replace("\r", "")
                .equals("");
    }

    /**
     * Like isEmpty, but the exact lower-case text "null" also counts as empty.
     */
    public static boolean isEmptyOrNull(String value) {
        return value == null ||
                value.equals("") || value.equals("null") || value.replace(" ", "")
                .replace("\n", "")
                .replace("\t", "")
                .replace("\r", "")
                .equals("");
    }

    /**
     * Like isEmpty, but "null" in any letter case also counts as empty.
     */
    public static boolean isEmptyOrContainsTextNull(String value) {
        return value == null ||
                value.equals("") || value.replace(" ", "")
                .replace("\n", "")
                .replace("\t", "")
                .replace("\r", "")
                .equals("")
                || equalsIgnoreCase(value, "null");
    }


    /**
     * Example: "SUPER_STORE" becomes "super store" and then "Super store"; a null input throws.
     */
    public static String normalizeStoreName(String original) {
        return capitalizeFirst(original
                .replace("_", " ")
                .toLowerCase());
    }

    /**
     * Blank input gives ""; otherwise "Mi Tienda_1" becomes "mitienda1".
     */
    public static String cleanFilter(String original) {
        if (Strings.isEmptyOrWhitespace(original)) return "";
        return original.toLowerCase().replace(" ", "").replace("_", "");
    }

    /**
     * Both the input and every name in Constants.stateMexArray are cleaned and capitalised the
     * same way, so accents, case and spaces do not affect the match. The ISO code at the same
     * index in isoMexArray is returned, so the two arrays must stay index-aligned. The method
     * returns "" when nothing matches.
     */
    public static String isMexState(String value) {
        String s = capitalizeFirst(cleanString(value));
        List<String> isoMex = Arrays.asList(Constants.isoMexArray);
        List<String> stateMex = Arrays.stream(Constants.stateMexArray).map(s1 -> capitalizeFirst(cleanString(s1))).collect(Collectors.toList());

        if (stateMex.contains(s))
            return isoMex.get(stateMex.indexOf(s));
        return "";
    }

    /**
     * Same lookup as isMexState over the SOS state and ISO arrays, which must also stay
     * index-aligned.
     */
    public static String isSosState(String value) {
        String s = capitalizeFirst(cleanString(value));
        List<String> isoMex = Arrays.asList(Constants.SOSisoStatesArray);
        List<String> stateMex = Arrays.stream(Constants.SOSStatesArray).map(s1 -> capitalizeFirst(cleanString(s1))).collect(Collectors.toList());

        if (stateMex.contains(s))
            return isoMex.get(stateMex.indexOf(s));
        return "";
    }

    /**
     * Maps a type to the entry at the same index in servicesEsTypes; the match is exact and
     * case-sensitive, and an unknown type is returned unchanged.
     */
    public static String getServiceType(String type){
        List<String> typesList = Arrays.asList(Constants.servicesTypes);
        List<String> typesEsList = Arrays.asList(Constants.servicesEsTypes);

        if (typesList.contains(type))
            return typesEsList.get(typesList.indexOf(type));

        return type;
    }

    public static String getInitials(String text) {
        // Don't do anything if null or empty
        if (Strings.isEmptyOrWhitespace(text)) return text;

        // Extract only first character of each word found
        String initials = text.replaceAll("(?i)(?:^|\\s|-)+([^\\s-])[^\\s-]*", "$1").trim().toUpperCase();

        // Only keep first 2 characters if initials length > 2
        if (initials.length() > 2)
            initials = initials.substring(0, 2);

        // Return initials
        return initials;
    }

    /**
     * Pattern "Z" gives the device's default-zone offset as sign and four digits, for example
     * "-0600".
     */
    public static String getTimeZoneOffset() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault(),Locale.getDefault());
        Date currentLocalTime = calendar.getTime();
        DateFormat date = new SimpleDateFormat("Z");
        return date.format(currentLocalTime);
    }

    public static  String isNullThenZero(String text){
        return isEmpty(text) ? "0" : text;
    }

    /**
     * Deletes each "^" together with any digits after it, so "120.50^3" becomes "120.50"; null and
     * "" pass through.
     */
    public static String clearBalance(String balance){
        return (balance != null && !balance.isEmpty()) ?balance.replaceAll("\\^\\d*", ""): balance;
    }

    public static String capitalizeFirst(String input) {
        if(input == null || input.isEmpty()){
            return input;
        }

        return input.substring(0, 1).toUpperCase() + input.substring(1);
    }

    /**
     * Splits on single spaces and lower-cases each word before capitalising it, so "hOLA mUNDO"
     * becomes "Hola Mundo". Repeated spaces produce empty words that keep their spaces, and only
     * the ends are trimmed. A null value throws.
     */
    public static String capitalizeWords(String value){
        String[] words = value.split(" ");
        StringBuilder buffer = new StringBuilder();
        for (String word: words) {
            buffer.append(capitalizeFirst(word.toLowerCase())).append(" ");
        }
        return buffer.toString().trim();
    }

    public static String cleanMessage(String message){
        if (message == null){
            return null;
        }

        // The checks run in this order and match anywhere in the text, so a message containing
        // both ".mp4" and ".jpg" becomes "[Video]".
        if (message.contains(".mp4")){
            return "[Video]";
        }else if(message.contains(".wav")){
            return "[Audio]";
        }else if(message.contains(".jpg")){
            return "[Imagen]";
        }else if(message.contains(".pdf")){
            return "[Archivo]";
        }
        return message;
    }

    public static String cleanFileFormat(String format){
        if (format.contains("jpeg")){
            return "jpg";
        }
        return format;
    }

    /**
     * Returns the text after the last dot, so "a.tar.gz" gives "gz"; with no dot lastIndexOf is -1
     * and the whole name is returned.
     */
    public static String getFileFormat(String fileName){
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    public static String phraseFTSQuery(String query){
        // Adds a prefix wildcard to each space-separated term, so "foo bar" becomes "foo* bar*".
        String phraseQuery = query.replace(" ", "* ").concat("*");
        Timber.d("Phrase Query: " + phraseQuery);
        return phraseQuery;
    }

    public static String createAddress(String street, String betweenStreet, String outdoorNumber,
                                  String locality, String municipality){
        return street + ", " + betweenStreet + ", " + outdoorNumber + ", " + locality + ", " + municipality;
    }

    public static String formatValueCheckList(String value){
        // Blank input gives null rather than "", so callers must handle null.
        if(StringsUtils.isEmpty(value)) return null;

        return value.toLowerCase().replace(" ", "_");
    }

    public static String cleanSpaceAndConverToLowerCase(String value){
        return value.toLowerCase().replace(" ", "");
    }

    public static String firstCapitalLetter(String value){
        return String.valueOf(value.charAt(0)).toUpperCase() + value.substring(1);
    }

    public static boolean isNumber(String value){
        try {
            // Only whole numbers that fit in an int pass; "1.5", values beyond the int range and
            // null all land in the catch and give false.
            Integer.valueOf(value);
            return  true;
        }catch (Exception e){
            return false;
        }

    }

    /**
     * Returns the first element, or a new instance built by the public no-argument constructor of
     * valueClass when the list is null or empty; reflection failures propagate to the caller.
     */
    public static <T> T checkArrayList(List<T> values, Class<T> valueClass) throws NoSuchMethodException,
            IllegalAccessException, InvocationTargetException, InstantiationException {
        if(values == null || values.size() == 0){
            return valueClass.getConstructor().newInstance();
        }else{
            return values.get(0);
        }
    }

    /**
     * One stateless instance shared by every checkSimilarities call.
     */
    private static Levenshtein levenshtein = new Levenshtein();

    /**
     * Gives 1.0 when the cleaned o2 appears inside the cleaned o1. Otherwise it gives the edit
     * distance between the raw, uncleaned strings, so "abc" against "abd" gives 1.0 from the
     * distance branch.
     */
    public static double checkSimilarities(String o1, String o2){
        if(cleanString(o1).contains(cleanString(o2))){
            return  1.0;
        }else {
            return levenshtein.distance(o1, o2);
        }
    }

    public static boolean isMediaFile(String format){
        // find() searches for a substring and is case-sensitive, so "video.mp4" matches but "MP4"
        // does not.
        Pattern pattern = Pattern.compile("jpg|png|jpeg|gif|avi|mp4|mkv|flv|mov|wmv");
        return pattern.matcher(format).find();
    }

    public static boolean isVideoMediaFile(String format){
        Pattern pattern = Pattern.compile("avi|mp4|mkv|flv|mov|wmv");
        return pattern.matcher(format).find();
    }

    public static boolean isImageMediaFile(String format){
        Pattern pattern = Pattern.compile("jpg|png|jpeg|gif");
        return pattern.matcher(format).find();
    }

    /**
     * Whole-string "lat,lng": latitude from -90 to 90 and longitude from -180 to 180, with
     * optional decimals and optional whitespace after the comma, for example "19.43, -99.13".
     */
    public static final String LATLNG_REGEX_PATTERN = "^[-+]?([1-8]?\\d(\\.\\d+)?|90(\\.0+)?),\\s*[-+]?(180(\\.0+)?|((1[0-7]\\d)|([1-9]?\\d))(\\.\\d+)?)$";


    public static boolean isCoordinates(String value){
        Pattern pattern = Pattern.compile(LATLNG_REGEX_PATTERN);
        Matcher matcher = pattern.matcher(value);
        return matcher.matches();
    }

    public static String roundNumbers(int number){
        // Any count above 99 is shown as "+99", so 100 gives "+99" and 99 gives "99".
        return number > 99 ? "+99" : String.valueOf(number);
    }

    /**
     * Stateful filter for streams: the first element seen for each key passes, and later ones
     * fail. The map lives inside the returned predicate, so a predicate used on a second stream
     * still remembers the keys from the first. ConcurrentHashMap rejects null keys, so a null key
     * throws.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor) {
        Map<Object, Boolean> map = new ConcurrentHashMap<>();
        return t -> map.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    public static List<String> getStringArrayToList(Context context, int array){
        return Arrays.asList(context.getResources().getStringArray(array));
    }

    public static Map<String, String> bundleToMap(Bundle extras) {
        Map<String, String> map = new HashMap<String, String>();

        Set<String> ks = extras.keySet();
        Iterator<String> iterator = ks.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // String.valueOf turns null values into the text "null".
            map.put(key, String.valueOf(extras.get(key)));
        }
        return map;
    }

    public static String requireComma(String value){
        // Appends a comma unless the value is blank, in which case it is returned unchanged.
        return isEmpty(value) ? value : value.concat(",");
    }

    /**
     * Inserts concat before every character whose index is a non-zero multiple of each. For
     * example, "12345678" with "-" and 4 gives "1234-5678", and "1234567" with 3 gives
     * "123-456-7".
     */
    public static String concatValueForSection(String value, String concat, int each){
        if(isEmpty(value) || isEmpty(concat) || each <= 0) return value;

        StringBuilder newVaule = new StringBuilder();
        for(int i = 0; i < value.length(); i++){
            if((i != 0) && (i % each == 0)){
                newVaule.append(concat);
            }
            newVaule.append(value.charAt(i));
        }
        return newVaule.toString();
    }

    public static boolean itIsNotEmptyNorIsIt(String value, String...valuesNoMatch){
        if(isEmpty(value)) return false;
        // Entries that are blank never match, because equalsIgnoreCase is false for empty sides.
        return Arrays.stream(valuesNoMatch).noneMatch(valueNoMatch -> equalsIgnoreCase(value, valueNoMatch));
    }

    /**
     * Two blank values, including two nulls, compare as not equal.
     */
    public static boolean equalsIgnoreCase(String value, String equals){
        return !isEmpty(value) && !isEmpty(equals) && value.equalsIgnoreCase(equals);
    }

    public static boolean equals(String value, String equals){{
        return !isEmpty(value) && !isEmpty(equals) &&  value.equals(equals);
    }}

    /**
     * Checks whether inThis contains thisValue; note the argument order.
     */
    public static boolean contains(String thisValue, String inThis){
        return !isEmpty(thisValue) && !isEmpty(inThis) && inThis.contains(thisValue);
    }

    public static boolean containsIgnoreCase(String thisValue, String inThis) {
        return !isEmpty(thisValue) && !isEmpty(inThis) && inThis.toLowerCase().contains(thisValue.toLowerCase());
    }

    public static boolean equalsIgnoreCaseList(String value, String...equals){
        return !isEmpty(value) && equals != null && !ListUtils.isEmpty(Arrays.asList(equals)) &&
                Arrays.stream(equals).anyMatch(s -> equalsIgnoreCase(s, value));
    }

    public static boolean getBoolean(String value){
        // Accepts "true" or "si" in any case; anything else, including null, is false.
        return (!isEmpty(value) && equalsIgnoreCase(value, "true")) || equalsIgnoreCase(value, "si");
    }

    public static boolean copyInClipboard(Context context, String text){
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", text);
            clipboard.setPrimaryClip(clip);
            return true;
        }catch (Exception e){
            Timber.e("Error in copyInClipboard: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    public static String[] joinArrays(String[]...arrays){
        // Concatenates the arrays in the order given.
        return Arrays.stream(arrays).flatMap(Arrays::stream).toArray(String[]::new);
    }

    public static String getNotNullAndNotEmptyOf(String...values){
        if(ListUtils.isEmpty(values)){
            return null;
        }
        // Picks the first value that is not blank according to isEmpty.
        return ListUtils.lookingForTheFirst(ListUtils.toList(values), value -> !StringsUtils.isEmpty(value));
    }

    public static String getStringOrEmpty(String value){
        return isEmpty(value) ? "" : value;
    }

    public static String getStringOrEmpty(Object value){
        // Uses the object's string form, so an object whose toString is blank also gives "".
        return value != null && !isEmpty(String.valueOf(value)) ? String.valueOf(value) : "";
    }

    public static String getStringOrWordNullOrEmpty(String value){
        // Blank values and "null" in any case give "".
        return !isEmpty(value) && !isEmptyOrContainsTextNull(value) ? value : "";
    }

    public static String getStringOr(String value, String defaultValue){
        return isEmpty(value) ? defaultValue : value;
    }

    public static String formatKilometers(Integer value) {
        // One decimal place and a " km" suffix, so 5 becomes "5.0 km"; the decimal separator
        // follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("#0.0 km");
        return decimalFormat.format(value);
    }

}
