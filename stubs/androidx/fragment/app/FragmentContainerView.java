// Stand-in for AndroidX FragmentContainerView: shows the fragment whose class android:name names.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import compat.BrowserHost;

public final class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no android:name, Class.forName gets null and throws, while AndroidX just leaves the
        // container empty.
        String name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        try {
            Fragment fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
            ((BrowserHost) context).fragments.host.fragmentManager.add(this, fragment, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make fragment " + name, e);
        }
    }
}
