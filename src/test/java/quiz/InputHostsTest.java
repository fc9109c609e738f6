/*
 * Tests two input helpers on plain views. SearchInputHost ties a search field to a clear control:
 * clicking the control empties the field and hides the control. PasswordToggleHost ties a password
 * field to an eye control: each click switches the field between masked and plain text, keeps the
 * cursor, and flips the control's activated state.
 */
package quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import app.ui.PasswordToggleHost;
import app.ui.SearchInputHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ChooseClickListener CLEAR_SEARCH and FragmentClickListener PASSWORD_EYE through their hosts. */
@RunWith(RobolectricTestRunner.class)
public class InputHostsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void clearControlEmptiesTheSearchFieldAndHides() {
        EditText field = new EditText(context);
        field.setText("query");
        View clear = new View(context);
        SearchInputHost host = new SearchInputHost(field, clear);
        // The field already holds text when the host is built, so the host starts with the clear
        // control shown.
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        // With the field detached, a click must not throw, and the control stays gone.
        host.setSearchEditText(null);
        clear.performClick();
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void eyeControlShowsAndHidesThePasswordKeepingTheCursor() {
        EditText field = new EditText(context);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor sits inside the text so the test can check that toggling the mask does not
        // move it.
        field.setSelection(3);
        View eye = new View(context);
        new PasswordToggleHost(field, eye);
        assertFalse(eye.isActivated());
        eye.performClick();
        // A null transformation method means the field shows its text unmasked.
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(eye.isActivated());
        eye.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(eye.isActivated());
    }
}
