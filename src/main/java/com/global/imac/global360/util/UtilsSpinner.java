/*
 * Fills and validates Android Spinner and AutoCompleteTextView dropdowns. generarRangos builds
 * numeric option arrays, optionally with a placeholder first. validateSpinner treats position 0 as
 * "nothing chosen". The setOptions family picks a behaviour from the list size: a single option is
 * written straight into the field, while several become an adapter. After that, existOptionInArray
 * clears any current text that is not among the options. Every method is static and holds no state
 * of its own.
 */
package com.global.imac.global360.util;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.interfaces.ICatalog;
import com.global.imac.global360.ui.feature.login.CountryItem;

import io.vavr.control.Try;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class UtilsSpinner {

    /**
     * Returns the values inicio to finnal as strings. When decimal is true, each whole step also
     * gets nine tenths, and a non-blank primerElement is placed first. If finnal is below inicio,
     * the size can come out negative and the array allocation throws.
     */
    public static String[] generarRangos(Integer inicio, Integer finnal, boolean decimal, String primerElement){
        String[] rangos;
        if(decimal){
            int i, j;
            int iAux;
            Float init = Float.valueOf(inicio);
            // Ten slots per whole step plus one for the last value: from 1 to 3 gives 21 slots.
            Integer tam  = (( finnal - inicio ) * 10) + 1;
            int o = 0;

            if ( primerElement != null && !primerElement.equals("") ){
                o=1;
                tam += 1;
            }

            rangos = new String[tam];
            if ( o == 1 ){
                rangos[0] = primerElement;
            }
            for(i=o; i<rangos.length; i++) {
                // While a whole step remains, it writes init and its nine tenths by advancing i
                // inside the inner loop, and the for loop's i++ then moves past them. From 1 to 3
                // this gives "1.0", "1.1" … "1.9", "2.0" … "2.9", and "3.0" alone in the last
                // slot.
                if ((init + 1) <= finnal) {
                    rangos[i] = String.valueOf(init);
                    iAux = i;

                    for (j = 1; j < 10; j++) {
                        i++;
                        rangos[i] = rangos[iAux].split("\\.")[0] + "." + j;
                    }
                } else {
                    rangos[i] = String.valueOf(init);
                }

                init = init + 1;
            }
        }else {
            int i;
            Integer init = inicio;
            int o = 0;
            // Example: 1 to 3 with "Select" gives ["Select", "1", "2", "3"].
            int tam = (finnal - inicio) + 1;

            if ( primerElement != null && !primerElement.equals("") ){
                o=1;
                tam += 1;
            }

            rangos = new String[tam];
            if ( o == 1 ){
                rangos[0] = primerElement;
            }
            for(i=o; i<rangos.length; i++) {

                rangos[i] =  String.valueOf(init);
                init = init + 1;

            }
        }
        return rangos;
    }

    public static boolean validateSpinner(  Spinner spinner, String messageError ) {

        boolean success = true;

        // Position 0 counts as no choice, which matches the placeholder that generarRangos can put
        // first.
        if ( spinner.getSelectedItemPosition() == 0 ) {

            // The selected view must be a TextView or the cast throws; setting the error on it
            // shows the message on the spinner.
            TextView spnGargantaTestError = (TextView) spinner.getSelectedView();
            spnGargantaTestError.setError( messageError );
            success = false;

        } else {

            TextView spnGargantaTestIsCorrect = (TextView) spinner.getSelectedView();
            // A valid choice clears any error left by an earlier failed check.
            spnGargantaTestIsCorrect.setError( null );

        }

        return success;

    }

    public static void setErrorSpinner(  Spinner spinner, String messageError ) {

            TextView spnGargantaTestError = (TextView) spinner.getSelectedView();
        spnGargantaTestError.setError( messageError );


    }

    public static void removeMsjError(  Spinner spinner ) {
        try {

            TextView spnGargantaTestIsCorrect = (TextView) spinner.getSelectedView();
            spnGargantaTestIsCorrect.setError(null);
        } catch ( Exception e ) {

        }
    }

    public static ArrayList<CountryItem> getCountryPhoneList(){
        // Builds a new list on each call, in this fixed order.
        ArrayList<CountryItem> countryList = new ArrayList<>();
        countryList.add(new CountryItem("México", "+52", R.drawable.mx_flag));
        countryList.add(new CountryItem("Colombia", "+57", R.drawable.co_flag));
        countryList.add(new CountryItem("Chile", "+56", R.drawable.cl_flag));
        countryList.add(new CountryItem("Perú", "+51", R.drawable.pe_flag));
        countryList.add(new CountryItem("USA", "+1", R.drawable.usa_flag));

        return countryList;
    }

    /**
     * Unlike setOptions, this never fills in a single option and never clears the current text.
     */
    public static void setOptionsNoDeleteSelect(AutoCompleteTextView spinner, List<String> options){
        if(options == null || options.isEmpty()) setEmptyOptions(spinner);
        if(options == null) return;
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(),
                android.R.layout.simple_dropdown_item_1line, options));
    }

    public static void setOptions(AutoCompleteTextView spinner, List<String> options){
        // An empty list installs an empty adapter and then falls through to the else branch, which
        // installs another adapter on the empty list and clears any text. A null list stops after
        // the empty adapter.
        if(options == null || options.isEmpty()) setEmptyOptions(spinner);
        if(options == null) return;
        if(options.size() == 1){
            setOneOption(spinner, options.get(0));
        }else {
            spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(),
                    android.R.layout.simple_dropdown_item_1line, options));
            existOptionInArray(spinner, options);
        }
    }

    public static void setOptionsSortAlphabetically(AutoCompleteTextView spinner, List<String> options){
        if(options == null || options.isEmpty()) setEmptyOptions(spinner);
        if(options == null) return;
        if(options.size() == 1){
            setOneOption(spinner, options.get(0));
        }else {
            // Sorting happens before the adapter is built, so the dropdown shows the sorted order
            // in the custom multiline row whose text view is tvText.
            ListUtils.sortListAlphabetically(options);
            spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(),
                    R.layout.simple_dropdown_item_multiline, R.id.tvText, options));
            existOptionInArray(spinner, options);
        }
    }

    public static void setOptionsAdapterMultiLine(AutoCompleteTextView spinner, List<String> options){
        if(options == null || options.isEmpty()) setEmptyOptions(spinner);
        if(options == null) return;
        if(options.size() == 1){
            setOneOptionAdapterMultiline(spinner, options.get(0));
        }else {
            spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(),
                    R.layout.simple_dropdown_item_multiline, R.id.tvText, options));
            existOptionInArray(spinner, options);
        }
    }

    public static void setOptionsAdapterMultiLine(AutoCompleteTextView spinner, int optionsId) {
        // If the resource cannot be loaded, the list falls back to an empty one, which leads to an
        // empty adapter and clears any text.
        List<String> options = Try.of(() ->
                Arrays.asList(spinner.getContext().getResources().getStringArray(optionsId))).getOrElse(new ArrayList<>());
        if (options == null || options.isEmpty()) setEmptyOptions(spinner);
        if (options.size() == 1) {
            setOneOptionAdapterMultiline(spinner, options.get(0));
        } else {
            spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(),
                    R.layout.simple_dropdown_item_multiline, R.id.tvText,
                    options));
            existOptionInArray(spinner, options);
        }
    }

    public static void setOptions(AutoCompleteTextView spinner, int optionsId){
        // The resource is read twice when it holds exactly one entry; otherwise the raw array
        // feeds the adapter.
        if(StringsUtils.getStringArrayToList(spinner.getContext(), optionsId).size() == 1){
            setOneOption(spinner, StringsUtils.getStringArrayToList(spinner.getContext(), optionsId).get(0));
        }else {
            spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(),
                    android.R.layout.simple_dropdown_item_1line, spinner.getContext()
                    .getResources().getStringArray(optionsId)));
            existOptionInArray(spinner, optionsId);
        }
    }

    public static void setOneOption(AutoCompleteTextView spinner, String option){
        // Blank options give an empty adapter. Otherwise the text is written first and the
        // single-entry adapter set after it.
        if(StringsUtils.isEmpty(option)){
            setEmptyOptions(spinner);
        }else {
            List<String> options = new ArrayList<>();
            options.add(option);
            spinner.setText(option);
            spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(),
                    android.R.layout.simple_dropdown_item_1line, options));
        }
    }

    public static void setOneOptionAdapterMultiline(AutoCompleteTextView spinner, String option){
        if(StringsUtils.isEmpty(option)){
            setEmptyOptions(spinner);
        }else {
            List<String> options = new ArrayList<>();
            options.add(option);
            spinner.setText(option);
            spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(),
                    R.layout.simple_dropdown_item_multiline, R.id.tvText, options));
        }
    }

    /**
     * Leaves out every entry equal to exception, ignoring case. A blank exception falls back to
     * the full list through setOptions.
     */
    public static  void setOptionsException(AutoCompleteTextView spinner, int optionsId, String exception){
        if(StringsUtils.isEmpty(exception)){
            setOptions(spinner, optionsId);
        }else {
            List<String> options = new ArrayList<>();
            for (String value : spinner.getContext().getResources().getStringArray(optionsId)) {
                if(!value.equalsIgnoreCase(exception.toLowerCase())){
                    options.add(value);
                }
            }
            spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(),
                    android.R.layout.simple_dropdown_item_1line, options));
            // The current text is checked against the full resource array, not the filtered list.
            existOptionInArray(spinner, optionsId);
        }
    }

    public static void setEmptyOptions(AutoCompleteTextView spinner){
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(),
                android.R.layout.simple_dropdown_item_1line, new ArrayList<>()));
    }

    public static boolean existOptionInArray(AutoCompleteTextView spinner, int optionsId){
        // Blank text returns false and is left as it is.
        if(StringsUtils.isEmpty(spinner.getText().toString())){
            return false;
        }

        List<String> options = StringsUtils.getStringArrayToList(spinner.getContext(), optionsId);

        for (String option : options) {
            // The match ignores case, so "MEXICO" keeps an option spelled "Mexico".
            if (option.equalsIgnoreCase(spinner.getText().toString().toLowerCase())) {
                return true;
            }
        }

        // Text that matches no option is cleared, so stale or free-typed values cannot stay in the
        // field.
        spinner.setText(null);
        return false;
    }

    public static boolean existOptionInArray(AutoCompleteTextView spinner, List<String> options) {
        if (StringsUtils.isEmpty(spinner.getText().toString())) {
            return false;
        }

        for (String option : options) {
            if (option.equalsIgnoreCase(spinner.getText().toString().toLowerCase())) {
                return true;
            }
        }

        spinner.setText(null);
        return false;
    }

    /**
     * Same check as existOptionInArray, but non-matching text is kept.
     */
    public static boolean existOptionInArrayNoDeleteAnswer(AutoCompleteTextView spinner, List<String> options) {
        if (StringsUtils.isEmpty(spinner.getText().toString())) {
            return false;
        }

        for (String option : options) {
            if (option.equalsIgnoreCase(spinner.getText().toString().toLowerCase())) {
                return true;
            }
        }

        return false;
    }

    public static <T extends ICatalog> List<String> getNameOfCatalog(List<T> catalog){
        // Maps each catalog item to its name, in list order.
        return ListUtils.getListNoNull(catalog).stream().map(ICatalog::getName).collect(Collectors.toList());
    }
}
