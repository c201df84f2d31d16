/*
 * Robolectric tests that drive small library pieces one at a time: parcel round trips, a protocol
 * selection handler behind a dynamic proxy, a service container swapped through its provider,
 * clickable icons of text fields, a dialog's outside-touch listener, and the emoji, notification
 * channel and status helpers. Each test builds its objects against the test Application, calls the
 * piece and asserts on the fields or views it changed. The got field is shared with the dialog
 * subclass in outsideTouch to capture the event the listener forwards.
 */
package app;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.graphics.Rect;
import android.os.*;
import android.text.Selection;
import android.text.method.PasswordTransformationMethod;
import android.view.*;
import android.widget.*;
import app.alpn.AlpnProtocolHandler;
import app.container.ServiceContainer;
import app.dialog.OutsideTouchListener;
import app.notification.*;
import app.parcel.*;
import app.ui.action.ClickDispatcher;
import client.*;
import common.IndexedHandler;
import component.DeferredServiceProvider;
import input.*;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import primary.*;
import secondary.SecondaryService;
import status.StatusSource;
import status.StatusValue;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    final Application app = RuntimeEnvironment.getApplication();
    MotionEvent got;

    @Test
    public void parcels() {
        // All four objects go into one parcel and are read back in the same order after rewinding,
        // so each read pairs with one write.
        Parcel p = Parcel.obtain();
        Binder t = new Binder(), remote = new Binder();
        AppEventListenerStub local = new AppEventListenerStub();
        new BoolBinderParcel(true, t).writeToParcel(p, 0);
        new AppEventParcel(true, local, t).writeToParcel(p, 0);
        // A bare Binder as listener must come back wrapped in AppEventListenerProxy around that
        // same binder, while the local stub comes back as itself.
        new AppEventParcel(false, remote, null).writeToParcel(p, 0);
        // This entry has a null listener and a token, so reading it covers the missing-listener
        // branch.
        new AppEventParcel(true, null, t).writeToParcel(p, 0);
        // Without rewinding, the reads would start past the written data.
        p.setDataPosition(0);
        BoolBinderParcel b = BoolBinderParcel.CREATOR.createFromParcel(p);
        assertTrue(b.enabled && b.binder == t);
        AppEventParcel a = AppEventParcel.CREATOR.createFromParcel(p);
        assertTrue(a.enabled && a.listener == local && a.binderToken == t);
        a = AppEventParcel.CREATOR.createFromParcel(p);
        assertTrue(!a.enabled && a.binderToken == null);
        assertSame(remote, ((AppEventListenerProxy) a.listener).binder);
        a = AppEventParcel.CREATOR.createFromParcel(p);
        assertTrue(a.listener == null && a.binderToken == t);
    }

    interface Alpn {
        boolean supports();
        void unsupported();
        List<String> protocols();
        String select(List<String> peer);
        void selected(String p);
    }

    @Test
    public void alpnThroughProxy() {
        AlpnProtocolHandler h = new AlpnProtocolHandler(new ArrayList<>(List.of("h2", "http/1.1")));
        // The handler is reached only through a dynamic proxy here, so a local interface supplies
        // the methods whose calls it receives.
        Alpn a = (Alpn) Proxy.newProxyInstance(Alpn.class.getClassLoader(), new Class<?>[] {Alpn.class}, h);
        assertTrue(a.supports());
        a.unsupported();
        assertTrue(h.unsupported && a.protocols() == h.protocols);
        // The handler lists h2 first, yet http/1.1 wins because the peer names it earlier. The
        // choice follows the peer's order and is also stored in selectedProtocol.
        assertEquals("http/1.1", a.select(List.of("spdy", "http/1.1", "h2")));
        assertEquals("http/1.1", h.selectedProtocol);
        // With no protocol in common, the handler's first entry, h2, is returned.
        assertEquals("h2", a.select(List.of("spdy")));
        a.selected("spdy");
        assertEquals("spdy", h.selectedProtocol);
        // hashCode called on the proxy reaches the handler and must report the handler's own hash.
        assertEquals(h.hashCode(), a.hashCode());
    }

    @Test
    public void containerTakesProvided() {
        var sp = new DeferredServiceProvider();
        // The container starts with a DefaultPrimaryService and an IndexedHandler of kind 21,
        // index 0, before the provider has handed anything over.
        ServiceContainer c = new ServiceContainer(sp);
        IndexedHandler ih = (IndexedHandler) c.secondary;
        assertTrue(c.primary instanceof DefaultPrimaryService && ih.kind == 21 && ih.index == 0);
        PrimaryService p = new PrimaryService() {};
        SecondaryService s = new SecondaryService() {};
        // provide reaches the container through the callback it registered, and that callback
        // replaces both services in one call.
        sp.provide(p, s);
        assertTrue(c.primary == p && c.secondary == s);
    }

    @Test
    public void endIconClicks() {
        EditText e = new EditText(app);
        e.setText("ab");
        View icon = new View(app);
        ClearTextDelegate cd = new ClearTextDelegate(e, icon);
        // Kind 1 clears the text and hides the icon, kind 2 runs the given action, and kind 3
        // toggles password visibility through the check box.
        new ClickDispatcher(1, cd).onClick(icon);
        assertTrue(e.length() == 0 && icon.getVisibility() == View.GONE);
        // With no field left, the test passes only if the click returns without throwing.
        cd.editText = null;
        new ClickDispatcher(1, cd).onClick(icon);
        int[] n = {0};
        new ClickDispatcher(2, new IconClickDelegate(() -> n[0]++)).onClick(icon);
        assertEquals(1, n[0]);
        e.setText("secret");
        e.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The caret at 3 lets the next assertion check that revealing the password keeps the
        // cursor where it was.
        e.setSelection(3);
        CheckBox shown = new CheckBox(app);
        ClickDispatcher d = new ClickDispatcher(3, new PasswordToggleDelegate(e, shown));
        d.onClick(shown);
        assertTrue(e.getTransformationMethod() == null && e.getSelectionEnd() == 3 && shown.isChecked());
        // The second toggle must restore the mask and uncheck the box even when the text has no
        // selection.
        Selection.removeSelection(e.getText());
        d.onClick(shown);
        assertTrue(e.getTransformationMethod() instanceof PasswordTransformationMethod && !shown.isChecked());
    }

    @Test
    public void outsideTouch() {
        // The subclass records whatever event the listener forwards instead of handling it.
        Dialog d = new Dialog(app) {
            @Override
            public boolean onTouchEvent(MotionEvent e) {
                got = e;
                return true;
            }
        };
        FrameLayout root = new FrameLayout(app);
        View content = new View(app);
        content.setId(android.R.id.content);
        root.addView(content);
        content.layout(10, 10, 110, 110);
        OutsideTouchListener l = new OutsideTouchListener(d, new Rect(5, 5, 0, 0));
        // Content spans 10 to 110 on both axes. A touch at 112,112 returns false and forwards
        // nothing.
        assertFalse(l.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 112, 112, 0)));
        assertNull(got);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 12, 12, 0);
        // An up at 12,12 is forwarded as a new event, not the same object, with action
        // ACTION_OUTSIDE and the same x.
        assertTrue(l.onTouch(root, up));
        assertNotSame(up, got);
        assertTrue(got.getAction() == MotionEvent.ACTION_OUTSIDE && got.getX() == 12);
        // A down at 200,5 is forwarded with its action left as ACTION_DOWN.
        l.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 5, 0));
        assertEquals(MotionEvent.ACTION_DOWN, got.getAction());
    }

    @Test
    public void emojiChannelsStatus() {
        // The shared instance is cleared first, so the next call must create one bound to the
        // application rather than to the wrapper passed in.
        EmojiHolder.shared.emojiCompat = null;
        assertSame(app, EmojiHolder.getEmojiCompat(new ContextWrapper(app)).context);
        // A second call returns the cached instance.
        assertSame(EmojiHolder.shared.emojiCompat, EmojiHolder.getEmojiCompat(app));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The lookup yields null until the fallback channel has been created.
        assertNull(NotificationChannels.getFallbackChannel(nm));
        nm.createNotificationChannel(NotificationChannels.createFallbackChannel("Misc"));
        NotificationChannel ch = NotificationChannels.getFallbackChannel(nm);
        assertTrue(ch.getName().equals("Misc") && ch.getImportance() == 3);
        StatusHolder s = new StatusHolder();
        // Advancing by 3 and then by 2 leaves the flag set both times.
        s.advance(3);
        assertTrue(s.flag);
        s.advance(2);
        assertTrue(s.flag);
        s.source = new StatusValue();
        // The copy shares the same source object and starts with count 4, the flag set and level
        // 1.
        StatusHolder c = new StatusHolder(s);
        assertSame(s.source, c.source);
        assertTrue(c.count == 4 && c.flag && c.level == 1);
        // A holder whose source is a plain StatusSource rather than a StatusValue cannot be
        // copied; copying it throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new StatusHolder(new StatusHolder(new StatusSource())));
    }
}
