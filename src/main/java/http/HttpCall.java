/*
 * Declares the steps of one HTTP exchange over a RealConnection: writing request headers, opening
 * a body sink, flushing and finishing the request, reading response headers, opening the response
 * body as a source, and cancelling.
 */
package http;

import okhttp3.internal.connection.RealConnection;

import java.io.IOException;

import okio.Sink;
import okio.Source;

import okhttp3.Request;
import okhttp3.Response;

public interface HttpCall {
    void cancel();

    Sink createRequestBody(Request request, long contentLength) throws IOException;

    RealConnection connection();

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    Source openResponseBody(Response response) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;

    long contentLength(Response response) throws IOException;
}
