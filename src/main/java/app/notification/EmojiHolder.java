/*
 * Lazily builds one EmojiCompat shared by all callers, under the singleton's lock so concurrent
 * first calls create only one instance.
 */
package app.notification;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiHolder {
    public static final EmojiHolder shared = new EmojiHolder();
    public EmojiCompat emojiCompat = null;

    public static EmojiCompat getEmojiCompat(Context fallback) {
        EmojiHolder emojiHolder = shared;
        synchronized (emojiHolder) {
            if (emojiHolder.emojiCompat == null) {
                // The application context is used when there is one; otherwise the given context
                // is stored.
                if (fallback.getApplicationContext() != null) {
                    fallback = fallback.getApplicationContext();
                }
                emojiHolder.emojiCompat = new EmojiCompat(fallback);
            }
            return emojiHolder.emojiCompat;
        }
    }
}
