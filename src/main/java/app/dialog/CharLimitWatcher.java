/*
 * Watches the opinion field of a RateDialog and appends one line break when the text reaches
 * exactly 50 characters. It shares the dialog's newlineAdded flag, so the break is added once and
 * re-armed only after the text drops below 50.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

public class CharLimitWatcher implements TextWatcher {

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        // break the line once the text reaches 50 characters
        if (dialog.opinionInput.getText().length() == 50 && !dialog.newlineAdded) {
            // The append calls afterTextChanged again with length 51, which matches neither
            // branch, so nothing recurses further.
            dialog.opinionInput.append("\n");
            dialog.newlineAdded = true;
        }
        //If he deletes one character the below code will trigger.
        if (dialog.opinionInput.getText().length() < 50) {
            if (dialog.newlineAdded) {
                dialog.newlineAdded = false;
            }
        }
    }

    public CharLimitWatcher(RateDialog dialog) {
        this.dialog = dialog;
    }

    public final RateDialog dialog;
}
