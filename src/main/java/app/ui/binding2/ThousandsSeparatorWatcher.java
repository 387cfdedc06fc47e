/*
 * Keeps one EditText formatted as a whole number with comma thousands separators. After each edit
 * it strips existing commas, parses the digits as a long and writes them back grouped, so 98765
 * becomes 98,765.
 */
package app.ui.binding2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class ThousandsSeparatorWatcher implements TextWatcher
    {
    public final EditText editText;

    public ThousandsSeparatorWatcher(EditText editText) {
        this.editText = editText;

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The listener is removed while the text is replaced; otherwise setText would fire this
        // method again.
        editText.removeTextChangedListener(this);
        try {
            String givenstring = editable.toString();
            Long longval;
            // Both branches parse the same digits, since replaceAll on text without commas changes
            // nothing. A lone minus sign, an empty field or "1.5" fails to parse and leaves the
            // field untouched.
            if(givenstring.contains(","))
            {
                String cleanString = givenstring.replaceAll(",", "");
                longval = Long.parseLong(cleanString);
            }
            else
            {
                longval = Long.parseLong(givenstring);
            }
            // Using Locale.US keeps the separator a comma on every device.
            DecimalFormat formatter = (DecimalFormat)NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###");
            String formattedString = formatter.format(longval);

            //setting text after format to EditText
            editText.setText(formattedString);
            editText.setSelection(editText.getText().length());
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        // This runs whether or not parsing failed, so formatting resumes on the next edit.
        editText.addTextChangedListener(this);
    }
}
