// Stand-in for AndroidX EmojiCompat: the shared emoji object, holding its context.
package androidx.emoji2.text;

import android.content.Context;

public final class p_2 {
    public final Context context;

    public p_2(Context context) {
        this.context = context;
    }
}
