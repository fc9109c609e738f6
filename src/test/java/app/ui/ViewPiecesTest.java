package app.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import app.paint.AlphaPaint;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.ref.WeakReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import ui.ripple.RippleColors;
import ui.sidesheet.SettleRunnable;
import ui.sidesheet.SheetOffset;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void labelLinksTheLayoutsEditText() {
        TextInputLayout layout = new TextInputLayout(context);
        LabelAccessibilityDelegate delegate = new LabelAccessibilityDelegate(new TextInputHolder(layout));
        View host = new View(context);
        View[] label = new View[1];
        AccessibilityNodeInfo info = new AccessibilityNodeInfo() {
            @Override
            public void setLabeledBy(View view) {
                label[0] = view;
            }
        };
        delegate.onInitializeAccessibilityNodeInfo(host, info);
        assertEquals(null, label[0]);
        EditText editText = new EditText(context);
        layout.addView(editText);
        delegate.onInitializeAccessibilityNodeInfo(host, info);
        assertSame(editText, label[0]);
    }

    @Test
    public void quickSecondTapDoesNotToggle() {
        CheckBox box = new CheckBox(context);
        TouchTimerHost host = new TouchTimerHost(box);
        TapGuardTouchListener listener = new TapGuardTouchListener(host);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
        assertFalse(listener.onTouch(box, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        assertFalse(box.isChecked());
        listener.onTouch(box, up);
        assertTrue(box.isChecked());
        listener.onTouch(box, up);
        assertTrue(box.isChecked());
        host.lastTapTime -= 1000;
        listener.onTouch(box, up);
        assertFalse(box.isChecked());
    }

    @Test
    public void sheetSettlesToItsOffset() {
        SideSheetBehavior<View> sheet = new SideSheetBehavior<>();
        sheet.parentWidth = 500;
        sheet.childWidth = 200;
        View view = new View(context);
        view.layout(500, 0, 700, 100);
        sheet.viewRef = new WeakReference<>(null);
        new SettleRunnable(sheet, SideSheetBehavior.STATE_EXPANDED).run();
        assertEquals(SideSheetBehavior.STATE_HIDDEN, sheet.state);
        sheet.viewRef = new WeakReference<>(view);
        new SettleRunnable(sheet, SideSheetBehavior.STATE_EXPANDED).run();
        assertEquals(300, view.getLeft());
        assertEquals(300, new SheetOffset(sheet).getSlideRange());
        sheet.childWidth = 600;
        assertEquals(0, new SheetOffset(sheet).getSlideRange());
    }

    @Test
    public void paintAndRippleRules() {
        AlphaPaint paint = new AlphaPaint();
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-5);
        assertEquals(0, paint.getAlpha());
        int enabled = android.R.attr.state_enabled;
        assertTrue(RippleColors.isEnabledAndActive(new int[] {android.R.attr.state_hovered, enabled}));
        assertFalse(RippleColors.isEnabledAndActive(new int[] {enabled}));
        assertEquals(0, RippleColors.sanitizeRippleColor(null).getDefaultColor());
        ColorStateList colors = ColorStateList.valueOf(0xFF00FF00);
        assertSame(colors, RippleColors.sanitizeRippleColor(colors));
    }
}
