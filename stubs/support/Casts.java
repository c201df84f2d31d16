// Stand-in for a compiler cast check to a type (AndroidX MenuProvider) that has no counterpart here: any object passes.
package support;

public final class Casts {
    public static void checkCast(Object value) {
    }
}
