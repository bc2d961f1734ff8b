/*
 * Sends one HTTP request through HttpURLConnection with a bounded number of attempts and returns a
 * NetResponse that holds either the open body stream or the last error. doConnect first runs the
 * request processors, then repeats open, configure, optional body write, connect and status check
 * until a 200 arrives, the attempts run out or cancel switches retrying off. Each attempt stores a
 * ConnectionHandle under the request id in a shared map, so cancel on another thread can
 * disconnect that attempt's connection and stop further attempts through the shared RetryState.
 * After every attempt, host address details and the response processors are applied to the same
 * response object.
 */
package com.tencent.gaya.foundation.internal;

import android.util.Log;

import com.tencent.gaya.foundation.api.comps.service.net.NetAdapter;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.net.exception.NetErrorException;
import com.tencent.gaya.foundation.api.comps.service.net.processor.HttpProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.RequestProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.ResponseProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.ResponseWithConnectionProcessor;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.framework.tools.StringUtils;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Connector that keeps one map of in-flight attempts per instance; doConnect and cancel must be
 * called on the same instance for cancel to find the request.
 */
public final class NetConnector implements NetAdapter {

    private static final String logTag = CommonLogTags.NET_URL_CONNECTOR.name();
    /**
     * Static, so it is shared by every instance and thread; each request overwrites it, and the
     * most recent request decides whether cancel and later attempts log.
     */
    private static boolean debuggable = false;

    /**
     * Keyed by request id and holding only the current attempt's handle, because each attempt's
     * put replaces the previous one; a request with the same id running at the same time would
     * overwrite the entry.
     */
    private final Map<Long, ConnectionHandle> activeConnections = new ConcurrentHashMap<>();

    private NetResponse connectWithRetry(final NetRequest request) {
        // 请求处理
        Exception processorError = null;
        try {
            // Processors run before any request field is read below, so URL, headers, body or
            // timeout changes they make are the values actually used.
            applyRequestProcessors(request);
        } catch (Exception e) {
            processorError = e;
        }

        // The response is built before any work so that every failure path, including a processor
        // failure with no connection at all, can write its error code and exception onto the same
        // object.
        final NetResponse response = new ResponseFactory.ResponseBuilder(request).build();
        if (null != processorError) {
            response.getBuilder()
                    .errorCode(NetResponse.NetworkError.OTHERS.getCode())
                    .exception(new NetErrorException(NetResponse.NetworkError.OTHERS.getCode(), processorError));
            return response;
        }

        final String originalUrl = request.getUrl();
        final int retryNum = request.getRetryNum();
        final int timeOut = request.getTimeOut();
        final byte[] postData = request.getPostData();
        final Map<String, String> headers = request.getHeaders();
        Proxy proxy = request.getProxy();
        final Set<String> respHeaders = request.getRespHeaders();

        NetConnector.debuggable = request.isDebuggable();

        URL url = null;
        try {
            url = new URL(originalUrl);
            if (debuggable) {
                final StringBuilder logInfo = new StringBuilder();
                logInfo.append("[")
                        .append(request.getMethod().name())
                        .append("]")
                        .append("Url:").append(url).append(" <= ")
                        .append(request.getOriginalUrl())
                        .append(" ");
                if (!headers.isEmpty()) {
                    logInfo.append(headers);
                }
                if (!respHeaders.isEmpty()) {
                    logInfo.append(respHeaders);
                }
                if (null != postData) {
                    logInfo.append("Post#").append(TextUtils.humanSize(postData.length));
                }
                logInfo.append(" | ")
                        .append("TimeOut:").append(timeOut).append("|")
                        .append("RetryN:").append(retryNum);
                Log.i(logTag, logInfo.toString());
            }
        } catch (MalformedURLException e) {
            // url stays null here, so the attempt loop below is skipped and the response is
            // returned carrying only the URL_FORMAT error.
            response.getBuilder().errorCode(NetResponse.NetworkError.URL_FORMAT.getCode()).exception(new NetErrorException(0, e));
            if (debuggable) {
                Log.e(logTag, "The url is not a http/https! " + originalUrl, e);
            }
        }

        if (null != url) {
            // Attempt count is clamped to 1..3, so a retry number of 0 still makes one attempt and
            // 10 makes three.
            RetryState retryState = new RetryState(retryNum);
            ConnectionHandle connectionHandle = null;
            HttpURLConnection connection = null;
            // The loop ends on a 200 (break), when cancel or a success clears retryEnabled, or
            // when each failure's consumeRetry brings retriesLeft to zero; with retriesLeft 3 that
            // is at most three attempts.
            while (retryState.retryEnabled && retryState.retriesLeft > 0) {
                OutputStream postDataStream = null;
                try {
                    // Release the previous attempt's connection and any error stream it left.
                    if (null != connection) {
                        connection.disconnect();
                    }
                    if(null == proxy) {
                        // openConnection(Proxy) rejects a null proxy with
                        // IllegalArgumentException, so a missing proxy becomes a direct
                        // connection.
                        proxy = Proxy.NO_PROXY;
                    }
                    try {
                        connection = (HttpURLConnection) url.openConnection(proxy);
                    } catch (IOException e) {
                        throw new NetErrorException(NetResponse.NetworkError.OPEN_CONNECT_IO.getCode(), e);
                    } catch (SecurityException e) {
                        throw new NetErrorException(NetResponse.NetworkError.OPEN_CONNECT_SECURITY.getCode(), e);
                    } catch (IllegalArgumentException e) {
                        throw new NetErrorException(NetResponse.NetworkError.OPEN_CONNECT_ILLEGAL_ARGUMENT.getCode(), e);
                    } catch (UnsupportedOperationException e) {
                        throw new NetErrorException(NetResponse.NetworkError.OPEN_CONNECT_UNSUPPORTED_OPERATION.getCode(), e);
                    }
                    connectionHandle = new ConnectionHandle(connection, retryState);
                    // Registered before configuration and connect so cancel can reach this
                    // attempt's connection while it is still being set up or waiting on the
                    // network.
                    activeConnections.put(request.getRequestId(), connectionHandle);
                    /*
                      HttpURLConnection configuration
                     */
                    try {
                        connection.setRequestMethod(request.getMethod().name());
                    } catch (ProtocolException e) {
                        throw new NetErrorException(NetResponse.NetworkError.SET_REQUEST_METHOD_PROTOCOL.getCode(), e);
                    } catch (SecurityException e) {
                        throw new NetErrorException(NetResponse.NetworkError.SET_REQUEST_METHOD_SECURITY.getCode(), e);
                    }
                    connection.setUseCaches(false);
                    // A timeout of zero or less leaves the connection's default connect and read
                    // timeouts untouched.
                    if (timeOut > 0) {
                        connection.setConnectTimeout(timeOut);
                        connection.setReadTimeout(timeOut);
                    }
                    final String host = url.getHost();
                    if (!TextUtils.isEmpty(host)) {
                        connection.addRequestProperty("HOST", host);
                    }
                    if (!headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            final String headerKey = entry.getKey();
                            final String headerValue = entry.getValue();
                            // Header entries with an empty key or an empty value are skipped
                            // silently.
                            if (!TextUtils.isEmpty(headerKey) && !TextUtils.isEmpty(headerValue)) {
                                connection.addRequestProperty(headerKey, headerValue);
                            }
                        }
                    }
                    if (null != postData && postData.length > 0) {
                        // Output must be enabled before getOutputStream; asking for the output
                        // stream also opens the connection, which is why host lookup failures are
                        // reported here.
                        connection.setDoOutput(true);
                        try {
                            postDataStream = connection.getOutputStream();
                        } catch (UnknownHostException e) {
                            throw new NetErrorException(NetResponse.NetworkError.WRITE_POST_DATE_UNKNOWN_HOST.getCode(), e);
                        } catch (IOException e) {
                            throw new NetErrorException(NetResponse.NetworkError.WRITE_POST_DATA_IO.getCode(), e);
                        } finally {
                            Streams.pipe(postData, postDataStream);
                        }
                    }
                    // Connection
                    if (!connectionHandle.cancelled.get()) {
                        if (debuggable) {
                            Log.i(logTag, "do connect: " + request.getRequestId());
                        }
                        try {
                            connection.connect();
                        } catch (SocketTimeoutException e) {
                            throw new NetErrorException(NetResponse.NetworkError.CONNECTING_TIMEOUT.getCode(), e);
                        } catch (IOException e) {
                            throw new NetErrorException(NetResponse.NetworkError.CONNECTING_IO.getCode(), e);
                        }
                        final int code;
                        try {
                            code = connection.getResponseCode();
                        } catch (IOException e) {
                            throw new NetErrorException(NetResponse.NetworkError.GET_RESP_CODE_IO.getCode(), e);
                        }
                        response.getBuilder().status(code)
                                .charset(parseCharset(connection.getContentType()));
                        Map<String, List<String>> headerFields = connection.getHeaderFields();
                        if (!headerFields.isEmpty()) {
                            for (String key : headerFields.keySet()) {
                                // Multi-valued headers are joined into one string per name before
                                // being copied onto the response.
                                String value = StringUtils.flatToString(headerFields.get(key));
                                response.getBuilder().header(key, value);
                            }
                        }
                        // Only status 200 counts as success; any other code, including 204 or 304,
                        // is treated as a failure and consumes an attempt.
                        if (code == 200) {
                            try {
                                response.getBuilder()
                                        .errorCode(NetResponse.NetworkError.HTTP_OK.getCode())
                                        .content(connection.getContentLength(), connection.getContentEncoding())
                                        .dataStream(connection.getInputStream());
                            } catch (IOException e) {
                                throw new NetErrorException(NetResponse.NetworkError.READ_DATE_IO.getCode(), e);
                            }
                            retryState.retryEnabled = false;
                            if (debuggable) Log.i(logTag, "[" + code + "]service success..." + originalUrl);
                            break;  // FINISH
                        } else {
                            if (debuggable) Log.e(logTag, "[" + code + "]service error to retry..." + originalUrl);
                            // The error stream travels with the exception so the failure body
                            // stays reachable; the next attempt's disconnect releases it.
                            throw new NetErrorException(NetResponse.NetworkError.HTTP_NOT_OK.getCode(), connection.getErrorStream());
                        }
                    } else {
                        if (debuggable) {
                            Log.e(logTag, "cancel and exception: " + request.getRequestId());
                        }
                        throw new NetErrorException(NetResponse.NetworkError.CANCEL_CONNECT.getCode(), "current request has been canceled!");
                    }
                } catch (NetErrorException e) {
                    // Each failure overwrites the error code and exception set by the previous
                    // attempt, so the returned response reports only the last failure.
                    response.getBuilder().errorCode(e.getErrorCode()).exception(e);
                    if (debuggable) Log.e(logTag, "[t=" + Thread.currentThread().getName() + "]connect error to retry..." + originalUrl, e);
                    // Every failure, whatever its code, spends one attempt, so a cancel error also
                    // ends the loop even if retryEnabled were still true.
                    retryState.consumeRetry();
                } catch (Exception e) {
                    response.getBuilder()
                            .errorCode(NetResponse.NetworkError.OTHERS.getCode())
                            .exception(new NetErrorException(NetResponse.NetworkError.OTHERS.getCode(), e));
                    if (debuggable) Log.e(logTag, "[t=" + Thread.currentThread().getName() + "]other error to retry..." + originalUrl, e);
                    retryState.consumeRetry();
                } finally {
                    // Runs after every attempt, including the successful one that breaks out, so
                    // network info and response processors are applied once per attempt rather
                    // than once per request.
                    try {
                        final URL targetUrl = url;
                        final StringBuilder builder = new StringBuilder();
                        try {
                            // Each lookup is wrapped so a failing DNS or local host query yields
                            // "unfounded" instead of aborting the line; targetUrl is a final copy
                            // because the lambda cannot capture the reassignable url.
                            builder.append("InetAddress_UrlHost:").append(callSafely(() -> getHostAddress(targetUrl))).append(";")
                                    .append("InetAddress_LocalHost:").append(callSafely(NetConnector::getLocalHost)).append(";")
                                    .append("InetAddress_LoopbackAddress:").append(callSafely(NetConnector::getLoopbackAddress)).append(";");
                        } catch (Exception ignored) {
                        } finally {
                            response.getBuilder().networkInfo(builder.toString());
                        }
                        // connection here is the latest attempt's and may be null when the first
                        // attempt failed to open; any processor exception is swallowed so it
                        // cannot replace the response or stop the loop.
                        applyResponseProcessors(connection, response);
                    } catch (Exception ignored) {}

                    Streams.safeClose(postDataStream);
                }
            }
            // Removed once the loop is over, so a cancel issued after this point finds nothing and
            // returns false.
            activeConnections.remove(request.getRequestId());
            if (null != connectionHandle) {
                // The handle checked is the last attempt's, which is the one cancel would have
                // marked, since a cancel stops any further attempts from creating new handles.
                if (connectionHandle.cancelled.get()) {
                    response.getBuilder().networkStatus(NetResponse.NetworkStatus.CANCEL.getStatus());
                }
                if (debuggable) {
                    Log.i(logTag, "request retry : " + request.getRequestId() + " times:" + retryState.retriesLeft);
                }
            }
        }

        return response;
    }

    /**
     * Takes the value after "=" in the first ";"-separated part that contains "charset":
     * "text/html; charset=GBK" gives "GBK", while "text/html; charset" or a null type gives
     * "UTF-8".
     */
    private static String parseCharset(String contentType) {
        if (contentType != null) {
            for (String s : contentType.split(";")) {
                if (s.contains("charset")) {
                    String[] split = s.split("=");
                    if (split.length > 1) {
                        return split[1].trim();
                    }
                    break;
                }
            }
        }
        return "UTF-8";
    }

    private static void applyRequestProcessors(NetRequest request) {
        // A ProcessedNetRequest supplies its own request-processor list; otherwise the request's
        // general processor list is filtered to those implementing RequestProcessor.
        for (HttpProcessor processor : request instanceof ProcessedNetRequest ? ((ProcessedNetRequest) request).requestProcessors : request.getProcessors()) {
            if (processor instanceof RequestProcessor) ((RequestProcessor) processor).onRequest(request);
        }
    }

    private static void applyResponseProcessors(HttpURLConnection httpConnection, NetResponse response) {
        for(HttpProcessor processor : response.getRequest() instanceof ProcessedNetRequest ? ((ProcessedNetRequest)response.getRequest()).responseProcessors : response.getRequest().getProcessors()) {
            if(processor instanceof ResponseProcessor) {
                // Connection-aware processors receive the raw HttpURLConnection in place of the
                // plain onResponse call, never both.
                if(processor instanceof ResponseWithConnectionProcessor) {
                    ((ResponseWithConnectionProcessor)processor).onResponseConnection(httpConnection, response);
                }else {
                    ((ResponseProcessor) processor).onResponse(response);
                }
            }
        }
    }

    @Override
    public final NetResponse doConnect(NetRequest request) {
        return connectWithRetry(request);
    }

    @Override
    public final boolean cancel(long requestId) {
        boolean cancelled = false;

        // Returns false when the request is unknown, already finished, or its weakly held
        // connection or retry state has been collected.
        final ConnectionHandle connectionHandle = activeConnections.get(requestId);
        if (connectionHandle != null) {
            final HttpURLConnection connection = connectionHandle.connectionRef.get();
            final RetryState retryState = connectionHandle.retryStateRef.get();
            if (connection != null && retryState != null) {
                // Disconnecting makes a connect or read in progress on the other thread fail, and
                // clearing retryEnabled keeps that failure from starting another attempt.
                connection.disconnect();
                retryState.retryEnabled = false;
                connectionHandle.cancelled.set(true);
                cancelled = true;
            }
        }else {
            if(debuggable) Log.e(logTag, "cancel not contains: " + requestId);
        }

        return cancelled;
    }

    /**
     * String concatenation uses InetAddress.toString, giving the "hostname/address" form.
     */
    private static String localHostString() throws UnknownHostException {
        return "" + InetAddress.getLocalHost();
    }

    private static String loopbackString() {
        return "" + InetAddress.getLoopbackAddress();
    }

    private static String hostAddressString(URL url) throws UnknownHostException {
        return "" + InetAddress.getByName(url.getHost());
    }

    /**
     * Returns "" for a null callable and "unfounded" when the call throws, so callers always get a
     * string.
     */
    private static String callSafely(Callable<String> callable) {
        if(null != callable) {
            try {
                return callable.call();
            } catch (Exception e) {
                return "unfounded";
            }
        }
        return "";
    }

    /**
     * Public wrappers so the diagnostics can be referenced as method references and used from
     * outside; each only delegates to the private helper.
     */
    public static String getLocalHost() throws UnknownHostException {
        return localHostString();
    }

    public static String getLoopbackAddress() {
        return loopbackString();
    }

    public static String getHostAddress(URL url) throws UnknownHostException {
        return hostAddressString(url);
    }

    /**
     * Links one attempt's connection to the request's retry state so cancel can reach both from
     * the map by request id.
     */
    public static final class ConnectionHandle {

        /**
         * Held weakly so the map entry alone does not keep a connection or retry state alive; the
         * running connectWithRetry holds the strong references.
         */
        public final WeakReference<HttpURLConnection> connectionRef;
        public final WeakReference<RetryState> retryStateRef;
        /**
         * Atomic because cancel sets it on one thread while the connecting thread reads it before
         * connect and again after the loop.
         */
        public final AtomicBoolean cancelled = new AtomicBoolean(false);

        public ConnectionHandle(HttpURLConnection connection, RetryState retryState) {
            connectionRef = new WeakReference<>(connection);
            retryStateRef = new WeakReference<>(retryState);
        }
    }

    /**
     * Per-request attempt budget, shared between the attempt loop and cancel through
     * ConnectionHandle.
     */
    public static final class RetryState {

        public int retriesLeft;
        /**
         * Cleared either by a 200 response or by cancel; once false, no new attempt starts
         * regardless of retriesLeft.
         */
        public boolean retryEnabled = true;

        public RetryState(int retry) {
            retriesLeft = retry;
            if (retriesLeft > 3) {
                retriesLeft = 3;
            }
            if(retriesLeft <= 0) {
                retriesLeft = 1;
            }
        }

        public final void consumeRetry() {
            // Not bounded below; the loop condition stops at zero, so it never goes negative in
            // use.
            retriesLeft--;
        }
    }
}
