/*
 * Reformats the price input with comma grouping after each edit and shows positivePriceView only
 * for an amount above zero. afterTextChanged strips commas, parses a long, formats it with a US
 * grouping pattern and writes it back with the cursor at the end. It detaches itself first,
 * because setText would otherwise call afterTextChanged again.
 */
package app.course.create;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util.TextBindingAdapters;

import com.belrilia.uI.createCourse.CreateCourseActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class PriceTextWatcher implements TextWatcher {
    public final CreateCourseActivity activity;

    public PriceTextWatcher(CreateCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

            // Removed before setText so the rewrite below does not re-enter this method.
            activity.binding.priceInput.removeTextChangedListener(this);

            try {
                String pricePreFormat = editable.toString();
                // Example: "12,3456" becomes "123456", which is then formatted as "123,456".
                pricePreFormat = pricePreFormat.contains(",") ? pricePreFormat.replaceAll(",", "") : pricePreFormat;
                DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                formatter.applyPattern("#,###,###,###");
                // Empty text, text that is not a whole number, or a value past the long range
                // throws NumberFormatException, and the text stays as typed.
                String formatted = formatter.format(Long.parseLong(pricePreFormat));
                activity.binding.priceInput.setText(formatted);
                // The cursor moves to the end because the formatted text can be longer than the
                // old text.
                activity.binding.priceInput.setSelection(activity.binding.priceInput.getText().length());
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }

            // Reattached before the visibility check. Empty text is tested first, so it never
            // reaches parseAmount there.
            activity.binding.priceInput.addTextChangedListener(this);

            //show the view only for a positive price
            if (activity.binding.priceInput.getText().toString().replace(",", "").length() == 0 || TextBindingAdapters.parseAmount(activity.binding.priceInput.getText()
                    .toString()) <= 0) {
                activity.binding.positivePriceView.setVisibility(View.GONE);
            } else {
                activity.binding.positivePriceView.setVisibility(View.VISIBLE);
            }
    }
}
