package app.ui

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

/**
 * A password field with an eye control that shows or hides the password (FragmentClickListener
 * PASSWORD_EYE). The control is activated while the password is shown.
 */
class PasswordToggleHost(var passwordField: EditText?, val eyeControl: View) {
    init {
        eyeControl.setOnClickListener(FragmentClickListener(FragmentClickListener.PASSWORD_EYE, this))
        refreshPasswordState()
    }

    fun refreshPasswordState() {
        val field = passwordField
        eyeControl.isActivated = field != null && field.transformationMethod !is PasswordTransformationMethod
    }
}
