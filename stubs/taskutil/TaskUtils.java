// Stand-in for the Play services Tasks helpers.
package taskutil;

import async.AsyncResult;
import async.AsyncResultImpl;
import java.util.Collection;

public final class TaskUtils {
    public static AsyncResult forException(Exception exception) {
        AsyncResultImpl result = new AsyncResultImpl();
        result.complete = true;
        result.exception = exception;
        return result;
    }

    // Combines results as they stand now: done when all are done, failed or canceled if any is.
    public static AsyncResult whenAll(Collection<?> results) {
        AsyncResultImpl all = new AsyncResultImpl();
        all.complete = true;
        for (Object item : results) {
            AsyncResultImpl part = (AsyncResultImpl) item;
            all.complete &= part.complete;
            all.canceled |= part.canceled;
            if (all.exception == null) {
                // Play services wraps failures in a new ExecutionException.
                all.exception = part.exception;
            }
        }
        return all;
    }
}
