/*
 * Robolectric tests for TypedDelegate, whose behaviour is picked by its constructor arguments: an
 * integer kind together with the type of the object passed. The tests cover protobuf field
 * writing, app set ID failure mapping, menu and navigation routing, a one-way binder call,
 * injected values and builders, and a handler, ad request and lock holder. Most tests run the
 * delegate beside a reference, either the protobuf library's own encoder or the platform objects
 * it wraps, and compare bytes or side effects. The same kind 0 covers several unrelated roles
 * depending on the argument.
 */
package app.container;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.*;
import static org.robolectric.Shadows.shadowOf;

import actionbar.ToolbarActionController;
import adload.AdRequester;
import android.content.*;
import android.os.*;
import android.view.*;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.*;
import api.ApiFailure;
import apiclient.ParcelableRequest;
import appset.AppSetIdClient;
import async.AsyncResult;
import async.*;
import com.app.movierulzz.R;
import com.app.movierulzz.activity.*;
import com.google.protobuf.Int32Value;
import config.ConfigModule;
import inject.ValueProvider;
import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import service.ServiceClient;
import settings.Settings;
import taskutil.TaskUtils;

@RunWith(RobolectricTestRunner.class)
public class TypedDelegateTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void writesProtobufFields() throws Exception {
        // a receives the delegate's bytes and b the reference encoder's; the two must match byte
        // for byte at the end.
        ByteArrayOutputStream a = new ByteArrayOutputStream(), b = new ByteArrayOutputStream();
        var s = new CodedOutputStream(a);
        var w = new TypedDelegate(s);
        var e = com.google.protobuf.CodedOutputStream.newInstance(b);
        // The schema writes field 1 as 7, the same content as Int32Value.of(7), so the group and
        // message fields encode alike on both sides.
        Schema sc = (m, wr) -> wr.writeInt32(1, 7);
        var m = new AbstractMessageLite() {};
        w.writeInt32(1, -5); e.writeInt32(1, -5);
        w.writeInt64(2, -7); e.writeInt64(2, -7);
        w.writeUInt32(3, 300); e.writeUInt32(3, 300);
        // -1 as an unsigned 64-bit value is all ones, which gives the longest varint and so checks
        // the upper bytes.
        w.writeUInt64(4, -1); e.writeUInt64(4, -1);
        w.writeSInt32(5, -3); e.writeSInt32(5, -3);
        w.writeSInt64(6, -3); e.writeSInt64(6, -3);
        w.writeFixed32(7, 9); e.writeFixed32(7, 9);
        w.writeFixed64(8, 9); e.writeFixed64(8, 9);
        w.writeSFixed32(9, -2); e.writeSFixed32(9, -2);
        w.writeSFixed64(10, -2); e.writeSFixed64(10, -2);
        w.writeFloat(11, 1.5f); e.writeFloat(11, 1.5f);
        // For doubles the delegate takes the value before the field number, unlike every other
        // writer called here.
        w.writeDouble(2.5, 12); e.writeDouble(12, 2.5);
        w.writeBool(13, true); e.writeBool(13, true);
        w.writeEnum(14, 2); e.writeEnum(14, 2);
        w.writeBytes(15, new ByteString(new byte[] {1})); e.writeByteArray(15, new byte[] {1});
        w.writeGroup(16, sc, m); e.writeGroup(16, Int32Value.of(7));
        w.writeMessage(17, sc, m); e.writeMessage(17, Int32Value.of(7));
        // Both streams buffer, so they are flushed before their bytes are compared.
        s.flush(); e.flush();
        assertArrayEquals(b.toByteArray(), a.toByteArray());
        // A null stream is rejected at construction with the message output.
        assertEquals("output", assertThrows(NullPointerException.class, () -> new TypedDelegate((CodedOutputStream) null)).getMessage());
    }

    @Test
    public void mapsAppSetIdStatuses() {
        AsyncResult fb = new AsyncResultImpl();
        var c = new AppSetIdClient() { public AsyncResult getAppSetIdInfo() { return fb; } };
        // The client is its own fallback, so any work handed to the fallback returns fb.
        c.fallback = c;
        var d = new TypedDelegate(13, c);
        // For these four failure codes the delegate hands the work to the fallback client, and its
        // result fb comes back unchanged.
        for (int code : new int[] {43001, 43002, 43003, 17}) assertSame(fb, d.then(f(new ApiFailure(code))));
        // Pairs of code and expected text. These failures become a new failed result whose message
        // is the text plus a retry hint.
        Object[] t = {43000, "Failed to get app set ID due to an internal error.", 15, "The operation to get app set ID timed out."};
        for (int i = 0; i < 4; i += 2) {
            var r = (AsyncResult) d.then(f(new ApiFailure((int) t[i])));
            assertEquals(t[i + 1] + " Please try again later.", r.getException().getMessage());
        }
        AsyncResultImpl ok = new AsyncResultImpl(), cancel = new AsyncResultImpl();
        ok.complete = cancel.canceled = true;
        cancel.exception = new ApiFailure(17);
        var x = new IOException();
        // Successful results, canceled results (even one carrying code 17, which would otherwise
        // fall back), other API codes and non-API exceptions all pass through as the same object.
        for (var r : List.of(ok, cancel, f(new ApiFailure(8)), f(x))) assertSame(r, d.then(r));
        // Kind 15 over a list yields a result carrying x from the failed entry, even though a
        // successful entry comes first.
        assertSame(x, ((AsyncResult) new TypedDelegate(15, List.of(ok, f(x))).then(null)).getException());
    }

    static AsyncResult f(Exception x) {
        return TaskUtils.forException(x);
    }

    @Test
    public void routesMenus() {
        List<Object> got = new ArrayList<>();
        // The proxy records the first two arguments of any callback call, here feature id 0 and
        // the item. It answers true, the and of the two add results.
        var cb = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (p, mt, a) -> got.add(a[0]) & got.add(a[1]));
        MenuItem item = new RoboMenuItem(R.id.Feedback);
        var tb = new Toolbar(app, null);
        // Without a listener on the toolbar, the item click is reported as unhandled.
        assertFalse(new TypedDelegate(0, tb).onMenuItemClick(item));
        // Kind 2 wraps the action controller so that toolbar item clicks reach the window
        // callback.
        tb.onMenuItemClickListener = new TypedDelegate(2, new ToolbarActionController(cb));
        assertTrue(new TypedDelegate(0, tb).onMenuItemClick(item));
        assertEquals(List.of(0, item), got);
        OptionsMenu m1 = new OptionsMenu(), m2 = new OptionsMenu();
        var p = new CascadingPopup();
        p.showingMenus.addAll(List.of(new ShownMenu(m1), new ShownMenu(m2)));
        var it = new OptionsMenuItem();
        it.subMenu = new OptionsMenu();
        var hover = new TypedDelegate(0, p);
        var l = shadowOf(Looper.getMainLooper());
        hover.onItemHoverEnter(m1, it);
        // Leaving the item cancels the pending submenu, so a full second later the shown menus are
        // unchanged.
        hover.onItemHoverExit(m1, null);
        l.idleFor(1, SECONDS);
        // A hover in a menu that is not among the shown ones is ignored.
        hover.onItemHoverEnter(new OptionsMenu(), it);
        l.idleFor(1, SECONDS);
        assertTrue(p.showingMenus.size() == 2 && p.showingMenus.get(1).menu == m2);
        hover.onItemHoverEnter(m1, it);
        // The submenu swap is delayed by 200 ms: at 199 ms m2 is still second, and one millisecond
        // later the item's submenu takes its place.
        l.idleFor(199, MILLISECONDS);
        assertSame(m2, p.showingMenus.get(1).menu);
        l.idleFor(1, MILLISECONDS);
        assertSame(it.subMenu, p.showingMenus.get(1).menu);
        var act = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the Feedback item starts the Feedback screen. Once the view's listener is
        // removed, the same call reports unhandled.
        var nav = new TypedDelegate(0, act.navigationView);
        assertTrue(nav.onNavigationItemSelected(null, item));
        assertEquals(Feedback.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        act.navigationView.listener = null;
        assertFalse(nav.onNavigationItemSelected(null, item));
    }

    @Test
    public void sendsOneWayBinderCall() {
        List<Object> got = new ArrayList<>();
        var x = new RemoteException();
        // Each transaction checks the interface token and reads a count, plus a string when the
        // count is 1, then adds four entries. After two calls the list holds 8, so the third call
        // (12 entries) throws x.
        var b = new Binder() {
            protected boolean onTransact(int code, Parcel d, Parcel r, int flags) throws RemoteException {
                d.enforceInterface("svc");
                int n = d.readInt();
                got.addAll(List.of(code, flags, n, n == 1 ? d.readString() : "-"));
                if (got.size() > 8) throw x;
                return true;
            }
        };
        ResultSource src = new ResultSource(), s2 = new ResultSource();
        var sc = new ServiceClient(b, "svc");
        // A request writes count 1 followed by its string; with no request the count is 0.
        new TypedDelegate(0, new ParcelableRequest("req")).accept(sc, src);
        var bare = new TypedDelegate(0, null);
        bare.accept(sc, new ResultSource());
        // Both calls use code 1 with the one-way flag.
        assertEquals(List.of(1, IBinder.FLAG_ONEWAY, 1, "req", 1, IBinder.FLAG_ONEWAY, 0, "-"), got);
        // The result source completes only after a successful send.
        assertTrue(src.result.complete);
        // The remote failure escapes accept unwrapped and leaves s2 incomplete.
        assertSame(x, assertThrows(RemoteException.class, () -> bare.accept(sc, s2)));
        assertFalse(s2.result.complete);
    }

    @Test
    public void providesValues() {
        // Kind 9 returns the package name of the provided context.
        assertEquals("com.app.movierulzz", new TypedDelegate(9, (ValueProvider) () -> app).get());
        var none = new ContextWrapper(app) { public String getPackageName() { return null; } };
        // A null package name is refused with the injection error message instead of being
        // returned.
        var npe = assertThrows(NullPointerException.class, () -> new TypedDelegate(9, (ValueProvider) () -> none).get());
        assertEquals("Cannot return null from a non-@Nullable @Provides method", npe.getMessage());
        var st = new Settings();
        // Kind 1 hands back the module's own settings object and throws when it is null.
        assertSame(st, new TypedDelegate(1, new ConfigModule(st)).get());
        assertThrows(NullPointerException.class, () -> new TypedDelegate(1, new ConfigModule(null)).get());
        // With a string, kind 0 acts as a builder in which the identifier is required; null fails
        // with the missing-property message.
        assertEquals("id", new TypedDelegate(0, "id").build().identifier);
        assertEquals("Missing required properties: identifier",
                assertThrows(IllegalStateException.class, () -> new TypedDelegate(0, null).build()).getMessage());
    }

    @Test
    public void holdsAsyncHandlerAdAndLock() throws Exception {
        // The single-argument form holds a main-looper handler whose messages are marked
        // asynchronous.
        var h = (Handler) new TypedDelegate(0).target;
        var msg = h.obtainMessage();
        h.sendMessage(msg);
        assertTrue(msg.isAsynchronous() && h.getLooper() == Looper.getMainLooper());
        // The ad request uses the BANNER format and keeps the application context.
        var ad = new TypedDelegate(0, new AdRequester(app)).provideAd();
        assertTrue(ad.format.equals("BANNER") && ad.context == app);
        var lock = new sync.SyncLock();
        // The thread must block on the lock's monitor while the test holds it: it is still alive
        // after 300 ms and finishes once the synchronized block exits.
        var t = new Thread(new TypedDelegate(0, lock)::synchronizeOnLock);
        synchronized (lock) {
            t.start();
            t.join(300);
            assertTrue(t.isAlive());
        }
        t.join();
    }
}
