// Stand-in for the androidx data-binding runtime (databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.library.R;

/** Binding adapters for TextView text. */
public class TextViewBindingAdapter {

    /**
     * Unlike the library class, this stub has only setText and setTextWatcher. No inverse adapter
     * reads android:text back, and no other TextView attribute has an adapter here.
     */
    private TextViewBindingAdapter() {
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    /** Sets the text unless the view already shows the same, so the cursor and watchers stay put. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        boolean same;
        if (text == null || shown == null) {
            same = (text == null || text.length() == 0) && (shown == null || shown.length() == 0);
        } else if (text instanceof Spanned) {
            same = text.equals(shown);
        } else {
            same = text.toString().contentEquals(shown);
        }
        if (!same) {
            view.setText(text);
        }
    }

    /** Puts one watcher on view calling the given callbacks, replacing the one set here before. */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        TextWatcher previous = ListenerUtil.trackListener(view, watcher, R.id.textWatcher);
        if (previous != null) {
            view.removeTextChangedListener(previous);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }
}
