/* Stand-in for the country code picker library: a Spinner over a short list of countries and
 * their calling codes; the selected one's code is given with its plus. */
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class CountryCodePicker extends Spinner {

    private static final String[] COUNTRIES = {
            "US", "GB", "ES", "MX", "IN", "CO", "AR", "PE", "CL", "BR", "VE", "EC"};
    private static final String[] CODES = {
            "+1", "+44", "+34", "+52", "+91", "+57", "+54", "+51", "+56", "+55", "+58", "+593"};

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] labels = new String[COUNTRIES.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = COUNTRIES[i] + " " + CODES[i];
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    public String getSelectedCountryCodeWithPlus() {
        return CODES[getSelectedItemPosition()];
    }
}
