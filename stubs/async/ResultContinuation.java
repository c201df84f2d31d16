// Stand-in for the Play services Continuation: turns one finished result into the next.
package async;

public interface ResultContinuation {
    Object then(AsyncResult result);
}
