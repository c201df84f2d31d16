// Stand-in for the Play services parcel helper; only its format version is read.
package codec;

public final class ParcelCodec {
    public static int version = 1;
}
