/*
 * Robolectric tests of the Feedback and WebBack screens. Each test gets a freshly set-up Feedback
 * activity and its two text fields from the field initializers, fills them and clicks a button. It
 * then checks the started intent, the field contents or the latest toast.
 */
package com.app.movierulzz.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.app.movierulzz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    Feedback a = Robolectric.buildActivity(Feedback.class).setup().get();
    EditText name = a.findViewById(R.id.Name), input = a.findViewById(R.id.Input);

    @Test
    public void sendStartsMailChooser() {
        name.setText("Ann");
        input.setText("Hi");
        // Send wraps a mail ACTION_SEND in a chooser titled after the app name. The subject also
        // carries the app name, and the body joins the name and message fields.
        a.findViewById(R.id.Send).performClick();
        Intent c = shadowOf(a).getNextStartedActivity();
        String app = a.getString(R.string.app_name);
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        assertEquals(app + " Feedback", c.getStringExtra(Intent.EXTRA_TITLE));
        Intent i = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/mail", i.getType());
        assertArrayEquals(new String[] {a.getString(R.string.gmail)}, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback Form " + app + " App", i.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Name : Ann\n Massage : Hi", i.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteEmptiesBothFields() {
        name.setText("Ann");
        input.setText("Hi");
        // Delete only clears both fields; no activity is started.
        a.findViewById(R.id.Delete).performClick();
        assertEquals("", name.getText().toString() + input.getText());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void failedSendShowsToast() {
        // With activity checking on, nothing resolves the chooser, so starting it throws and the
        // screen reports the failure in a toast starting with Exception.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.Send).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Exception"));
    }

    @Test
    public void webBackShowsButtonText() {
        // WebBack reads its button label from a static field, so the value is set before the
        // activity is built.
        WebBack.buttonText = "Back";
        WebBack b = Robolectric.buildActivity(WebBack.class).setup().get();
        assertEquals("Back", ((Button) b.findViewById(R.id.button)).getText().toString());
    }
}
