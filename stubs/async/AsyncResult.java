// Stand-in for the Play services Task: the outcome of an asynchronous call.
package async;

public interface AsyncResult {
    boolean isSuccessful();

    Exception getException();
}
