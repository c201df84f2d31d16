// Stand-in for AndroidX EmojiCompat: the shared emoji object, holding its context.
package androidx.emoji2.text;

import android.content.Context;

public final class EmojiCompat {
    public final Context context;

    public EmojiCompat(Context context) {
        this.context = context;
    }
}
