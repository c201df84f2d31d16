// Stand-in for the Play services Task implementation: holds completion, value, failure and cancel state.
package async;

public class AsyncResultImpl implements AsyncResult {
    public boolean complete;
    public boolean canceled;
    public Object value;
    public Exception exception;

    @Override
    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public Exception getException() {
        return exception;
    }
}
