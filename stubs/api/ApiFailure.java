// Stand-in for the Play services ApiException: a failure carrying a status code.
package api;

public class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(int statusCode) {
        super("status " + statusCode);
        status = new Status(statusCode);
    }

    public static final class Status {
        public final int statusCode;

        Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
