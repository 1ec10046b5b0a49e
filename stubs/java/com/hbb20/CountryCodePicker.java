package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/** Stand-in for the country code picker: a country selector that reads the number typed in a linked field. */
public class CountryCodePicker extends Spinner {
    private final PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
    private final List<String> regions = new ArrayList<>(new TreeSet<>(phoneNumbers.getSupportedRegions()));
    private EditText numberField;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> labels = new ArrayList<>();
        for (String region : regions) {
            labels.add(new Locale("", region).getDisplayCountry() + " +" + phoneNumbers.getCountryCodeForRegion(region));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        String deviceRegion = Locale.getDefault().getCountry();
        setSelectedRegion(regions.contains(deviceRegion) ? deviceRegion : "US");
    }

    /** Region code (e.g. "NL") of the chosen country. */
    public String getSelectedRegion() {
        return regions.get(getSelectedItemPosition());
    }

    public void setSelectedRegion(String region) {
        setSelection(regions.indexOf(region));
    }

    /** Links the field the national number is typed in. */
    public void setEditText_registeredCarrierNumber(EditText editText) {
        numberField = editText;
    }

    /** Country calling code plus national number, digits only; empty while no number is typed. */
    public String getFullNumber() {
        String typed = numberField == null ? "" : numberField.getText().toString();
        String digits = typed.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return "";
        }
        Phonenumber.PhoneNumber number = parse(typed);
        if (number != null) {
            return number.getCountryCode() + phoneNumbers.getNationalSignificantNumber(number);
        }
        return phoneNumbers.getCountryCodeForRegion(getSelectedRegion()) + digits;
    }

    /** Whether the typed number is a valid number of the chosen country. */
    public boolean f() {
        String region = getSelectedRegion();
        Phonenumber.PhoneNumber number = numberField == null ? null : parse(numberField.getText().toString());
        return number != null && phoneNumbers.isValidNumberForRegion(number, region);
    }

    private Phonenumber.PhoneNumber parse(String typed) {
        try {
            return phoneNumbers.parse(typed, getSelectedRegion());
        } catch (NumberParseException e) {
            return null;
        }
    }
}
