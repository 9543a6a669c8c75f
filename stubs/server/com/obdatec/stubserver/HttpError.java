// Stand-in for the app's REST servers (one in-memory server on 127.0.0.1), written for this app's
// build: a handler's way to answer with an error status.
package com.obdatec.stubserver;

/** Thrown by a handler; the router answers with this status and message in the envelope. */
public class HttpError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final int status;

    public HttpError(int status, String message) {
        super(message);
        this.status = status;
    }
}
