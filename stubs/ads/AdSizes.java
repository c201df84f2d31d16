// Stand-in for Play services AdSize: the banner size constant.
package ads;

public enum AdSizes {
    BANNER
}
