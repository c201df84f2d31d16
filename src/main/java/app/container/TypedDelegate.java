/*
 * Single class whose behaviour is picked by the int kind and the untyped target set at
 * construction. Most methods cast target to the one type they need and forward to it, so calling a
 * method on a delegate built for another target fails with a ClassCastException. The write methods
 * forward protobuf field writes to a CodedOutputStream, which the stream constructor links back to
 * the delegate. The menu, toolbar and navigation callbacks route to popups, toolbars and views,
 * then() maps task results, accept() sends a one-way binder call, and get() supplies provider
 * values.
 */
package app.container;

import support.Casts;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.o2_2;
import androidx.appcompat.widget.q_2;
import androidx.datastore.preferences.protobuf.AbstractMessageLite;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Schema;

import appset.AppSetIdClient;

import navigation.NavigationItemListener;

import com.google.android.gms.internal.ads.AdSlot;
import com.google.android.gms.internal.ads.AdSlotProvider;
import com.google.android.gms.internal.ads.BinderProxyBase;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;

import actionbar.ToolbarActionController;

import itemstate.ItemStateReader;

import model.IdentifierInfo;

import taskutil.TaskUtils;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.OpenSubMenuRunnable;
import menu.OptionsMenu;
import menu.OptionsMenuItem;
import menu.ShownMenu;

import measure.MeasurementHost;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import async.AsyncResult;
import async.AsyncResultImpl;
import async.ResultContinuation;
import async.ResultSource;

import api.ApiFailure;

import remote.RemoteInvocation;

import apiclient.ApiClient;
import apiclient.BaseClient;
import apiclient.ParcelableRequest;

import sync.SyncLock;

import signals.SignalListener;

import lazy.ValueSource;

import inject.ValueProvider;

import adload.AdRequester;

import items.ItemState;

import service.ServiceClient;
import service.ServiceProxy;

import config.ConfigModule;

import settings.Settings;

import checks.Guard;
import checks.Preconditions;

/**
 * Only onMenuItemClick, then, get and toString switch on kind; every other method ignores it and
 * trusts target to already hold the right type.
 */
public final class TypedDelegate implements MenuItemHoverListener, Toolbar.OnMenuItemClickListener, o2_2, q_2, ItemStateReader, SignalListener, AdSlotProvider, RemoteInvocation, ResultContinuation, ValueSource, MenuCallback, ValueProvider {
    public int kind;
    /**
     * Stays null for kinds 10, 20 and 21 and for the SwipeDismissBehavior constructor, so methods
     * that cast and dereference it must not be called on those delegates.
     */
    public Object target;

    /**
     * Kinds 10 and 20 leave target unset, 21 nulls it, and any other kind stores a Handler bound
     * to the main looper.
     */
    public TypedDelegate(int delegateKind) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException {
        kind = delegateKind;
        switch (delegateKind) {
            case 10, 20:
                break;

            case 21:
                target = null;
                break;

            default: {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 createAsync builds the asynchronous handler directly; below that the
                // hidden three-argument constructor is tried with async set to true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = Handler.createAsync(mainLooper);
                } else {
                    // Older platforms only expose the async constructor through reflection
                    try {
                        handler = (Handler) Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the constructor cannot be reached, a plain synchronous handler on the
                        // same looper is used, so construction still succeeds.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // The constructor's own exception is unwrapped so runtime exceptions and
                        // errors surface unchanged, and only a checked cause gets wrapped.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                target = handler;
                break;
            }

        }
        
    }


    /**
     * Maps signed to unsigned so small magnitudes stay short: value + value shifts left by one and
     * the arithmetic shift gives all ones for negatives, so 0 becomes 0, -1 becomes -1 ^ -2 = 1, 1
     * becomes 2 and -2 becomes 3.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        // zigzag encoding
        ((CodedOutputStream) target).writeUInt64(fieldNumber, (value >> 63) ^ (value + value));
    }


    @Override
    public final AdSlot provideAd() {
        AdRequester requester = (AdRequester) target;

        // Asks target for a "BANNER" request with its own context and the other arguments null,
        // then returns whatever result.get() yields, cast to AdSlot.
        return (AdSlot) requester.requestAd(requester.adContext, null, "BANNER", null, null).result.get();
    }


    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 2:
                // Kind 2 hands the click to the controller's window callback as a selection with
                // feature id 0.
                return ((ToolbarActionController) target).windowCallback.onMenuItemSelected(0, menuItem);
            default: {
                Iterator providers = ((Toolbar) target).menuHostHelper.menuProviders.iterator();
                // Control reaches the toolbar's own listener only when the menu host has no
                // providers; the first provider is cast-checked and the branch ends in a throw.
                if (providers.hasNext()) {
                    Casts.checkCast(providers.next());
                    throw null;
                }
                Toolbar.OnMenuItemClickListener listener = ((Toolbar) target).onMenuItemClickListener;
                // With no listener set the click is reported as not handled.
                return listener != null ? listener.onMenuItemClick(menuItem) : false;
            }
        }
    }


    @Override
    public final Object then(AsyncResult result) {

        Object tmp = null;

        switch (kind) {
            case 13:
                AppSetIdClient appSetClient = (AppSetIdClient) target;
                tmp = result;
                // Successful and canceled results, and failures that are not ApiFailure, pass
                // through unchanged as the returned task.
                if (!result.isSuccessful()) {
                    if (!((AsyncResultImpl) result).canceled) {
                        Exception failure = result.getException();
                        if (failure instanceof ApiFailure) {
                            int statusCode = ((ApiFailure) failure).status.statusCode;
                            // Codes 43001, 43002, 43003 and 17 retry through the client's fallback
                            // source; 43000 and 15 become new failed tasks with readable messages;
                            // any other code keeps the original result.
                            if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                                if (statusCode != 43000) {
                                    if (statusCode == 15) {
                                        failure = new Exception("The operation to get app set ID timed out. Please try again later.");
                                        tmp = TaskUtils.forException(failure);
                                    }
                                } else {
                                    failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                                    tmp = TaskUtils.forException(failure);
                                }
                            } else {
                                tmp = appSetClient.fallback.getAppSetIdInfo();
                            }
                        }
                    }
                }

                break;

            case 15:

                // The result argument is ignored: target is copied into a fresh list and the
                // returned task completes when all of its tasks do. Kinds other than 13 and 15
                // return null.
                ArrayList results = new ArrayList();
                results.addAll((Collection) target);
                tmp = TaskUtils.whenAll(results);

        }
        
        return tmp;
    }


    @Override
    public final void accept(ApiClient apiClient, Object resultSource) {
        try {
            // target is the request to send; a null request is allowed and is sent as just the
            // absent flag.
            Parcelable request = (ParcelableRequest) target;
            BaseClient baseClient = (ServiceClient) apiClient;
            ResultSource source = (ResultSource) resultSource;
            BinderProxyBase proxy = (ServiceProxy) baseClient.getService();
            Parcel parcel = Parcel.obtain();
            // The reading side expects the interface token first, then a 0 or 1 presence flag,
            // then the request's fields only when the flag is 1.
            parcel.writeInterfaceToken(proxy.descriptor);
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // A one-way call returns without waiting for a reply. That is why no reply parcel
                // is passed and the result is set to null right after sending.
                proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // The parcel is recycled even if transact throws, so it is never leaked back to
                // the pool in use.
                parcel.recycle();
            }
            // Reached only after transact returns, so a binder failure goes to the catch instead
            // of completing the source.
            source.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged through rethrow instead of
            // being wrapped, even though this interface method declares none.
            throw rethrow(thrown);
        }
    }


    @Override
    public final Object get() {
        switch (kind) {
            case 9: {
                // Kind 9 unwraps a provider of Context and returns its package name, refusing null
                // the way a non-nullable provider must.
                String packageName = ((Context) ((ValueProvider) target).get()).getPackageName();
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            }
            default: {
                // Every other kind treats target as a ConfigModule and returns its settings after
                // a non-null check.
                Settings settings = ((ConfigModule) target).settings;
                Guard.checkNotNull(settings);
                return settings;
            }
        }
    }


    /**
     * The empty block only takes and releases the monitor, so the caller waits until any thread
     * holding target's lock lets go and then sees that thread's writes.
     */
    public final void synchronizeOnLock() {
        synchronized ((SyncLock) target) {}
    }


    @Override
    public final int getItemCount(Object arg) {
        // Ignores kind and target and reads the count straight from the argument; the next method
        // does the same for the selected flag.
        return ((ItemState) arg).count;
    }


    @Override
    public final boolean isItemSelected(Object arg) {
        return ((ItemState) arg).selected;
    }


    /**
     * Takes value before fieldNumber, unlike its neighbours; the raw IEEE bits go out as a fixed
     * 64-bit field, so NaN payloads are kept bit for bit.
     */
    public final void writeDouble(double value, int fieldNumber) throws IOException {
        ((CodedOutputStream) target).writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }


    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeInt32(fieldNumber, value);
    }


    /**
     * Writes the raw IEEE bits of the float as a fixed 32-bit field.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        ((CodedOutputStream) target).writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }


    public final void writeGroup(int fieldNumber, Schema schema, Object message) throws IOException {
        // 3 and 4 are the start-group and end-group wire types
        ((CodedOutputStream) (target)).writeTag(fieldNumber, 3);
        // The schema writes the nested fields through the stream's wrapper, which the
        // CodedOutputStream constructor sets to this delegate, so they land between the two tags.
        schema.writeTo((AbstractMessageLite) message, ((CodedOutputStream) (target)).wrapper);
        ((CodedOutputStream) (target)).writeTag(fieldNumber, 4);
    }


    @Override
    public final String toString() {
        switch (kind) {
            case 23:
                // Kind 23 prints the wrapped URL; other kinds fall back to Object's default text.
                return ((URL) target).toString();
            default:
                return super.toString();
        }
    }


    /**
     * Negative values are written as their 64 two's-complement bits in unsigned varint form, so -1
     * takes ten bytes; writeSInt64 is the compact choice for negatives.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) (target)).writeUInt64(fieldNumber, value);
    }


    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) (target)).writeUInt32(fieldNumber, value);
    }


    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) (target)).writeFixed64(fieldNumber, value);
    }


    /**
     * Overflow in value + value does no harm: Integer.MIN_VALUE gives 0 ^ -1 = -1, which as
     * unsigned is 4294967295, the top code; -3 gives -1 ^ -6 = 5 and 3 gives 6.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // zigzag encoding
        ((CodedOutputStream) (target)).writeUInt32(fieldNumber, (value >> 31) ^ (value + value));
    }


    /**
     * No check ties kind to the type of target; the caller must pair them so each method's cast
     * succeeds.
     */
    public TypedDelegate(int delegateKind, Object aTarget) {
        kind = delegateKind;
        target = aTarget;
    }

    public TypedDelegate(CodedOutputStream target) {
        this.kind = 7;
        // Rejects null before any field is set, so no half-built delegate exists.
        if (target == null) {
            throw new NullPointerException("output");
        }

        this.target = target;
        // Links the stream back to this delegate so schema writes for nested groups come back
        // through these methods.
        target.wrapper = this;
    }

    public TypedDelegate(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 18;

        // The clamps to the range 0 to 1 leave 0.1 and 0.6 unchanged; this kind configures the
        // behaviour once and keeps no target.
        swipeDismissBehavior.alphaStartSwipeDistance = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        swipeDismissBehavior.alphaEndSwipeDistance = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        swipeDismissBehavior.swipeDirection = 0;
    }

    public TypedDelegate(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.kind = 16;

        target = materialButtonToggleGroup;

    }

    public TypedDelegate(MeasurementHost aTarget) {
        kind = 14;
        // A null host is rejected before it can be stored.
        Preconditions.checkNotNull(aTarget);

        target = aTarget;
    }

    /**
     * Enum numbers are written as uint32 varints.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) (target)).writeUInt32(fieldNumber, value);
    }


    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) (target)).writeUInt64(fieldNumber, value);
    }


    /**
     * Needs target to be a non-null String identifier: null throws IllegalStateException naming "
     * identifier", and any other type fails the String cast.
     */
    public final IdentifierInfo build() {
        StringBuilder missing = new StringBuilder();
        if (target == null) {
            missing.append(" identifier");
        }
        String missingNames = missing.toString();
        if (!missingNames.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingNames);
        }
        return new IdentifierInfo((String) target);
    }


    @Override
    public final void onItemHoverEnter(OptionsMenu menu, OptionsMenuItem item) {

        CascadingPopup popup = (CascadingPopup) target;

        // A null token removes every pending callback and message, so an open scheduled by an
        // earlier hover is dropped before a new one is chosen.
        popup.handler.removeCallbacksAndMessages(null);
        int size = popup.showingMenus.size();
        // The size is read once and the loop stops at the first menu that matches the hovered one.
        for (int index = 0; index < size; index++) {
            if (menu == popup.showingMenus.get(index).menu) {
                // the runnable gets the menu shown after the hovered one, if there is one
                ShownMenu next = null;
                if (index + 1 < popup.showingMenus.size()) {
                    next = popup.showingMenus.get(index + 1);
                }
                // The runnable is posted 200 ms ahead on the uptime clock, with menu as its token,
                // so onItemHoverExit can cancel it for just that menu. If menu is not among the
                // showing menus, nothing is posted.
                OpenSubMenuRunnable runnable = new OpenSubMenuRunnable(this, next, item, menu, 0);

                popup.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
                break;
            }
        }
    }


    @Override
    public final boolean onNavigationItemSelected(OptionsMenu menuBuilder, MenuItem menuItem) {
        // Returns true whenever a listener is set and false otherwise.
        NavigationItemListener listener = ((NavigationView) target).listener;
        if (listener != null) {
            listener.onNavigationItemSelected(menuItem);
            return true;
        }
        return false;
    }


    @Override
    public final void onItemHoverExit(OptionsMenu menu, MenuItem menuItem) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
    }


    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream) (target)).writeBool(fieldNumber, value);
    }


    public final void writeBytes(int fieldNumber, ByteString bytes) throws IOException {
        ((CodedOutputStream) (target)).writeBytes(fieldNumber, bytes);
    }


    @Override
    public final void onMenuClosed(OptionsMenu menu) {
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) (target)).writeFixed32(fieldNumber, value);
    }


    /**
     * Signed fixed values reuse the unsigned writers, since the two's-complement bits are the
     * same; -1 goes out as all ones.
     */
    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) (target)).writeFixed64(fieldNumber, value);
    }


    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) (target)).writeFixed32(fieldNumber, value);
    }


    /**
     * The stream writes the message with the schema it is given instead of looking one up.
     */
    public final void writeMessage(int fieldNumber, Schema schema, Object message) throws IOException {
        ((CodedOutputStream) (target)).writeMessage(fieldNumber, (AbstractMessageLite) message, schema);
    }


    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and checks nothing, so any Throwable leaves
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(x),
        // and the method never returns.
        throw (T) thrown;
    }
}
