// Stand-in for the Play services app set ID client: subclasses fetch the ID; fallback is asked on retryable failures.
package appset;

import async.AsyncResult;

public abstract class AppSetIdClient {
    public AppSetIdClient fallback;

    public abstract AsyncResult getAppSetIdInfo();
}
