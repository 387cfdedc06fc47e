/*
 * Formats the price field with US thousands separators as the user types and shows linPriceDes
 * only while the price is above zero. It holds the activity to reach binding23.etPrice and
 * linPriceDes.
 */
package app.program.create;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util.TextBindingAdapters;

import com.belrilia.uI.createExerciseProgram.CreateExerciseProgramActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class PriceFormatWatcher implements TextWatcher {


    public final CreateExerciseProgramActivity activity;

    public PriceFormatWatcher(final CreateExerciseProgramActivity activity3){
        this.activity = activity3;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // The listener is removed first because setText below would call afterTextChanged again
        // and loop; it is re-added after the try so that a failed parse still leaves it attached.
        this.activity.binding23.etPrice.removeTextChangedListener(this);

        try {
            String userInput= s.toString();

            if(userInput.contains(",")){
                userInput=userInput.replaceAll(",","");
            }

            // Example: "1234567" or "1,234,567" parse to 1234567 and become "1,234,567" with the
            // cursor at the end; empty, non-digit or out-of-range input throws
            // NumberFormatException and the text is left as typed.
            Long longval = Long.parseLong(userInput);

            DecimalFormat formatter = (DecimalFormat)NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###");
            String formattedString = formatter.format(longval);

            //setting text after format to EditText
            this.activity.binding23.etPrice.setText(formattedString);
            this.activity.binding23.etPrice.setSelection( this.activity.binding23.etPrice.getText().length());

        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        this.activity.binding23.etPrice.addTextChangedListener(this);
        String price = this.activity.binding23.etPrice.getText().toString();
        price = price.replace(",","");
        if (price.length() == 0 || TextBindingAdapters.parseAmount(price) <=0){

            this.activity.binding23.linPriceDes.setVisibility(View.GONE);
        }else{
            this.activity.binding23.linPriceDes.setVisibility(View.VISIBLE);
        }

    }
}
