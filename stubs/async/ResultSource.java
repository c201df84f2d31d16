// Stand-in for the Play services TaskCompletionSource: completes the result it owns.
package async;

public class ResultSource {
    public final AsyncResultImpl result = new AsyncResultImpl();

    /**
     * A second call overwrites; Play services throws.
     */
    public void setResult(Object value) {
        result.value = value;
        result.complete = true;
    }
}
