/*
 * Checks that EditTextHelper, in landscape, mirrors a touched login field into a copy floated
 * above the soft keyboard, and leaves touches alone before init or in portrait. setUp builds a
 * dialog holding an account and a password field and shows it; each test then calls init and
 * setShowDialog, touches a field and feeds keyboard heights straight into the helper's static
 * provider. EditTextHelper keeps static state, so tearDown calls release after every test.
 */
package com.jalvivel.foundation.keybroad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalvivel.foundation.R;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land", application = Application.class)
public class EditTextHelperTest {
    Activity activity;
    Dialog dialog;
    EditText pwd, acc;
    int screenH;

    // A login dialog as the SDK's modules build it: both fields, inflated (constructor, then
    // onFinishInflate) into the dialog's content.
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screenH = activity.getResources().getDisplayMetrics().heightPixels;
        KeyboardEditTextWithVisPwd p = new KeyboardEditTextWithVisPwd(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.hint, "Password").build());
        KeyboardClearEditTextAccHint a = new KeyboardClearEditTextAccHint(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.hint, "Account").build());
        // The views are built in code rather than inflated, so onFinishInflate is called by hand;
        // getEdit is read only after the dialog has shown and the main looper has idled.
        p.onFinishInflate();
        a.onFinishInflate();
        LinearLayout box = new LinearLayout(activity);
        box.addView(a);
        box.addView(p);
        dialog = new Dialog(activity);
        dialog.setContentView(box);
        dialog.show();
        idle();
        pwd = p.getEdit();
        acc = a.getEdit();
    }

    @After
    public void tearDown() {
        EditTextHelper.release();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void touch(View v) {
        // A down then an up at (5, 5) makes a tap; idling afterwards lets work posted by the touch
        // run.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    EditText copy() {
        // Returns null while no copy is shown.
        return dialog.getWindow().getDecorView().findViewById(R.id.et_dialog);
    }

    // The provider's measuring path, as its layout listener takes it with a measured height.
    void keyboard(int height) throws Exception {
        // Robolectric shows no soft keyboard, so the height is passed straight to the private
        // static provider.
        Field f = EditTextHelper.class.getDeclaredField("provider");
        f.setAccessible(true);
        ((KeyboardHeightProvider) f.get(null)).notifyKeyboardHeightChanged(height);
        idle();
    }

    @Test
    public void landscapeTouchFloatsCopyAboveKeyboardUntilItHides() throws Exception {
        EditTextHelper.init(activity);
        EditTextHelper.setShowDialog(dialog);
        idle();
        touch(acc);
        assertEquals("Account", copy().getHint().toString());

        // The copy takes the touched field's hint, text, input type and focus, and text typed into
        // the copy is written back to the field.
        pwd.setText("secret");
        touch(pwd);
        EditText copy = copy();
        assertEquals("Password", copy.getHint().toString());
        assertEquals("secret", copy.getText().toString());
        assertEquals(pwd.getInputType(), copy.getInputType());
        assertTrue(copy.hasFocus());
        copy.setText("typed");
        assertEquals("typed", pwd.getText().toString());

        // With a keyboard half the screen high, the bottom of the ll_container row must sit
        // exactly on the keyboard's top edge: for a 480-pixel screen the keyboard is 240 and the
        // row ends at 240.
        keyboard(screenH / 2);
        View row = dialog.getWindow().getDecorView().findViewById(R.id.ll_container);
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        assertEquals(View.VISIBLE, ((View) row.getParent()).getVisibility());
        assertEquals(screenH - screenH / 2, at[1] + row.getHeight());

        // A height of 0 means the keyboard closed: the copy is removed and focus returns to the
        // original field.
        keyboard(0);
        assertNull(copy());
        assertTrue(pwd.hasFocus());
    }

    @Test
    public void beforeInitAndInPortraitTheTouchIsTheFieldsOwn() throws Exception {
        // Before init the touch only focuses the field and no copy appears.
        touch(pwd);
        assertNull(copy());
        assertTrue(pwd.hasFocus());

        // In portrait isLandscape is false, and then even a keyboard as high as the screen brings
        // no copy.
        RuntimeEnvironment.setQualifiers("port");
        EditTextHelper.init(activity);
        EditTextHelper.setShowDialog(dialog);
        assertFalse(EditTextHelper.isLandscape());
        touch(acc);
        keyboard(screenH);
        assertNull(copy());
        assertTrue(acc.hasFocus());
    }
}
