package app.ui;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the text field layout whose EditText labels the views it describes.
 */
public class TextInputHolder {
    public final TextInputLayout inputLayout;

    public TextInputHolder(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }
}
