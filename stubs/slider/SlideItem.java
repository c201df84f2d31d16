// Stand-in for the image slider's SlideModel: one slide's image.
package slider;

public final class SlideItem {
    public final int imageRes;

    public SlideItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
