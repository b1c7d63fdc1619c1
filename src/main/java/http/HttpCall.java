package http;

import connection.HttpConnection;

import java.io.IOException;

import stream.InputSource;
import stream.OutputSink;

import web.HttpRequest;
import web.HttpResponse;

/**
 * One HTTP exchange on a connection: it writes request headers and body, then reads response
 * headers and body.
 */
public interface HttpCall {
    void cancel();

    OutputSink createRequestBody(HttpRequest request, long contentLength) throws IOException;

    HttpConnection connection();

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    /**
     * When expectContinue is true, the call is waiting for a possible interim response before the
     * body is sent.
     */
    HttpResponse.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    InputSource openResponseBody(HttpResponse response) throws IOException;

    void writeRequestHeaders(HttpRequest request) throws IOException;

    long contentLength(HttpResponse response) throws IOException;
}
