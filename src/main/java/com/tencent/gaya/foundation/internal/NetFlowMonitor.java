/*
 * Measures the upload and download size and timing of each network request and reports them as a
 * "cm_nf" event. It can also log running per-URL traffic totals. onRequest sizes the URL, body and
 * headers, stamps the start time and looks up a business type in the rule map.
 * onResponseConnection then sizes the response, gathers TLS, DNS and exception diagnostics for
 * sampled requests, and reports through the context's SDKReport. Per-request values sit in
 * instance fields that onRequest writes and onResponseConnection reads, so the two calls must pair
 * up for each request. Debug totals live in the static FlowStats, locked by synchronizing on it,
 * and sampling counters live in the static NetDiagnostics; every instance shares both.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.tencent.gaya.foundation.api.comps.monitor.ReportData;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.service.net.NetFlow;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.net.NetUtil;
import com.tencent.gaya.foundation.api.comps.service.net.processor.RequestProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.ResponseWithConnectionProcessor;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.tools.KVMap;
import com.tencent.gaya.framework.tools.MD5Tool;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.framework.tools.StringUtils;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URLConnection;
import java.security.cert.Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * 流量监控
 */
public final class NetFlowMonitor extends ResponseWithConnectionProcessor implements RequestProcessor {
    /**
     * Keys are either an exact "host" + path string or a regular expression matched against that
     * string; values are the business type to report.
     */
    private final Map<String, String> ruleMap;
    // 是否匹配到规则
    private boolean matched = false;
    // 业务类型
    private String bizType;
    /**
     * Read by onResponseConnection to pick the sampling counters and to fill the "url" report
     * parameter, so onRequest must run first.
     */
    private String requestUrl;
    // 当前请求开始时间
    private long requestStartTime;
    // 当前请求结束时间
    private long responseEndTime;
    /**
     * Sizes are kept in thousands of bytes rounded to three decimals, and multiplied back by 1000
     * wherever bytes are logged or accumulated.
     */
    private double upBytes;
    private double downBytes;

    /**
     * Event code shared by both report paths.
     */
    private static final String REPORT_CODE = "cm_nf";
    /**
     * Taken from the NetFlow; when set, every debuggable response also dumps the aggregated
     * traffic table.
     */
    private boolean logEnabled = false;

    /**
     * Null for instances built through createWithFlow; the logging paths then fall back to
     * android.util.Log and no report is sent.
     */
    private SDKContext context;

    /**
     * One table for all instances, so every read and write is done inside synchronized (stats).
     */
    private static final FlowStats stats = new FlowStats();

    /**
     * Holds -100 until the first response replaces it with the response's error code.
     */
    private int errorCode = -100;

    private int statusCode = 0;

    private String errorInfo = "";

    /**
     * Either empty, the full diagnostic text plus its digest, or just the digest when the
     * diagnostics repeat.
     */
    private String netInfo = "";

    private final NetDiagnostics diagnostics = new NetDiagnostics();

    /**
     * Builds an instance with only the rule map, so logging stays off and the context stays null.
     */
    private static NetFlowMonitor createWithFlow(NetFlow flow) {
        return new NetFlowMonitor(flow);
    }

    private NetFlowMonitor(NetFlow flow) {
        ruleMap = flow.getNetFlowRuleMap();
    }

    private NetFlowMonitor(NetFlow flow, SDKContext context) {
        ruleMap = flow.getNetFlowRuleMap();
        logEnabled = flow.isEnableLogPrint();
        this.context = context;
    }

    /**
     * Public factory; log printing and reporting both depend on the flow and context passed here.
     */
    public static NetFlowMonitor create(NetFlow flow, SDKContext context) {
        return new NetFlowMonitor(flow, context);
    }

    @Override
    public final void onRequest(NetRequest request) {
        this.requestUrl = request.getUrl();
        // Upload size is the byte length of the URL, the post body and every header key and value,
        // in the platform default charset.
        this.upBytes = request.getUrl().getBytes().length;
        if (request.getPostData() != null) {
            this.upBytes += request.getPostData().length;
        }
        Map<String, String> headers = request.getHeaders();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            this.upBytes += entry.getKey().getBytes().length + entry.getValue().getBytes().length;
        }
        // Converts to thousands of bytes; rounding the value times 1000 keeps three decimals, e.g.
        // 1234 bytes gives 1.234.
        this.upBytes = this.upBytes / 1000;
        this.upBytes = (Math.round(this.upBytes * 1000)) / 1000.0;
        this.requestStartTime = System.currentTimeMillis();
        // Clears diagnostics left over from the previous request on this instance.
        this.errorInfo = "";
        this.netInfo = "";
        if (request.isDebuggable()) {
            // The stats key separates POSTs to one URL by a hash of their body.
            final String uri = describeRequest(request);
            if (context != null) {
                context.getComponent(SDKLog.class).d(CommonLogTags.NET,
                        "[up] url = " + uri + " " + "size = " + TextUtils.humanSize(this.upBytes * 1000), CommonLogTags.NET_FLOW);
            } else {
                Log.i(CommonLogTags.NET.name(), "[up] url = " + uri + " " + "size = " + TextUtils.humanSize(this.upBytes * 1000));
            }
            // Accumulated in bytes, with a call count per key that the dump later uses to flag
            // repeats.
            final FlowStats stats = NetFlowMonitor.stats;
            final double up = this.upBytes * 1000;
            synchronized (stats) {
                FlowStats.FlowEntry flowEntry = stats.urlStats.get(uri);
                if (flowEntry == null) {
                    flowEntry = new FlowStats.FlowEntry();
                    stats.urlStats.put(uri, flowEntry);
                }
                flowEntry.upSize += up;
                flowEntry.upTimes += 1;
            }
        }
        // 未匹配到规则时清空业务类型
        if (!matchUrlRule(request.getUrl())) {
            // matchUrlRule sets bizType only on a match, so clearing it here keeps a stale type
            // from being reported for an unmatched URL.
            bizType = "";
        }
    }

    /**
     * Runs after the response arrives. It fills the download size, diagnostics, error info, status
     * and end time, then logs when the request is debuggable and reports whenever a context is
     * present.
     */
    @Override
    public final void onResponseConnection(final URLConnection connection, NetResponse response) {
        try {
            String netInfo = "";
            if (response.available()) {
                // An empty or missing body is recorded as -1 byte, which after scaling reports as
                // -0.001.
                double dSize = response.getDataBody().length() <= 0 ? -1 : response.getDataBody().length();
                this.downBytes = dSize;
            } else {
                double dSize = response.getDataBody().errorData() == null ? -1 : response.getDataBody().errorData().length;
                this.downBytes = dSize;
            }
            Context appContext = context.getContext();

            // Requests whose URL contains "rttserverex" skip both diagnostics and error info, so
            // their netInfo and errorInfo stay empty.
            if (!requestUrl.contains("rttserverex")) {
                Exception requestEx = response.getDataBody().exception();
                // value samples a request without exception while the shared counter is below 5.
                // The counter rises on each available response, wraps at 100 and drops to 0 on an
                // unavailable one. So the first five of every hundred consecutive good responses,
                // and the first five after any failure, collect diagnostics.
                int value = (requestEx == null && NetDiagnostics.errorCount.get() < 5) ? 1 : 0;
                int tmpValue = requestEx != null ? 1 : 0;
                if (response.available()) {
                    NetDiagnostics.errorCount.incrementAndGet();
                    if (NetDiagnostics.errorCount.get() >= 100) {
                        NetDiagnostics.errorCount.set(0);
                    }
                } else {
                    NetDiagnostics.errorCount.set(0);
                }
                // tmpValue means every request carrying an exception collects diagnostics as well.
                if (value == 1 || tmpValue == 1) {
                    StringBuilder builder1 = new StringBuilder();
                    builder1.append("");
                    {
                        StringBuilder builder = new StringBuilder();
                        try {
                            // Only HTTPS connections add TLS details. Each value goes through
                            // callSafely, so one failing getter leaves "unfounded" in its slot
                            // instead of dropping the rest.
                            if (connection instanceof HttpsURLConnection) {
                                final HttpsURLConnection con = ((HttpsURLConnection) connection);

                                builder.append("Sys_SSLSocF:");
                                builder.append(NetDiagnostics.callSafely(() -> String.valueOf(SSLSocketFactory.getDefault())));
                                builder.append(";");

                                builder.append("Def_SSLSocF:");
                                builder.append(NetDiagnostics.callSafely(() -> String.valueOf(HttpsURLConnection.getDefaultSSLSocketFactory())));
                                builder.append(";");

                                builder.append("SSLSocF:");
                                builder.append(NetDiagnostics.callSafely(() -> String.valueOf(con.getSSLSocketFactory())));
                                builder.append(";");
                                builder.append("Def_HV:");
                                builder.append(NetDiagnostics.callSafely(() -> String.valueOf(HttpsURLConnection.getDefaultHostnameVerifier())));
                                builder.append(";");
                                builder.append("HV:");
                                builder.append(NetDiagnostics.callSafely(() -> String.valueOf(con.getHostnameVerifier())));
                                builder.append(";");

                                builder.append("LocCerts:");
                                builder.append(NetDiagnostics.callSafely(() -> NetDiagnostics.describeCertificates(con.getLocalCertificates())));
                                builder.append(";");
                                builder.append("SerCerts:");
                                builder.append(NetDiagnostics.callSafely(() -> NetDiagnostics.describeCertificates(con.getServerCertificates())));
                                builder.append(";");

                                builder.append("LocP:");
                                builder.append(NetDiagnostics.callSafely(() -> String.valueOf(con.getLocalPrincipal())));
                                builder.append(";");

                                builder.append("PeerP:");
                                builder.append(NetDiagnostics.callSafely(() -> String.valueOf(con.getPeerPrincipal())));
                                builder.append(";");
                            }
                        } catch (Exception ex) {

                        }
                        builder1.append(builder.toString());
                    }
                    // The body's network info and the DNS from NetUtil are appended for every
                    // sampled request, HTTPS or not.
                    builder1.append(response.getDataBody().netInfo());
                    builder1.append(NetUtil.getDns(appContext));
                    // The digest identifies the full diagnostic text, so repeats can be sent in
                    // short form.
                    String md5 = MD5Tool.md5(builder1.toString());
                    // When the sample comes only from an exception and the text matches the last
                    // digest, only the digest is sent. Otherwise the full text plus "md5:" and the
                    // digest is sent, and that digest becomes the one to compare against.
                    if (NetDiagnostics.lastDigest != null && value == 0 && NetDiagnostics.lastDigest.equals(md5)) {
                        netInfo = NetDiagnostics.lastDigest;
                    } else {
                        NetDiagnostics.lastDigest = md5;
                        netInfo = builder1.toString() + "md5:" + md5;
                    }
                }
            }
            this.netInfo = netInfo;
            {
                String url = requestUrl;
                String errorInfo = "";
                AtomicInteger errorCount = NetDiagnostics.errorCount;
                if (!url.contains("rttserverex")) {
                    Map<String, AtomicInteger> map = NetDiagnostics.errorCounts;
                    // Each exact URL gets its own exception counter in the shared map, separate
                    // from the global counter above.
                    AtomicInteger integer = map.get(url);
                    if (integer == null) {
                        map.put(url, (integer = new AtomicInteger(0)));
                    }

                    Exception exception = response.getDataBody().exception();

                    int v1 = exception != null ? 1 : 0;
                    // 每个 url 前 5 次异常记录完整堆栈
                    int v2 = exception != null && integer.get() < 5 ? 1 : 0;
                    // The per-URL counter wraps to 0 at 100, so the first five of every hundred
                    // exceptions for a URL carry a full stack trace.
                    if (exception != null) {
                        integer.incrementAndGet();
                        if (integer.get() >= 100) {
                            integer.set(0);
                        }
                    }
                    if (v1 == 1) {
                        // Otherwise only the exception's string form, limited to 256 characters,
                        // is kept.
                        errorInfo = StringUtils.limit(exception.toString(), 256);
                        if (v2 == 1) {
                            ByteArrayOutputStream bos = null;
                            PrintStream ps = null;
                            try {
                                bos = new ByteArrayOutputStream();
                                // The stack trace is printed as UTF-8 and read back as UTF-8. If
                                // that fails, the shortened string form set above stays.
                                ps = new PrintStream(bos, true, "UTF-8");
                                exception.printStackTrace(ps);
                                errorInfo = new String(bos.toString("UTF-8"));
                            } catch (Exception ex) {

                            } finally {
                                Streams.safeClose(ps);
                                Streams.safeClose(bos);
                            }
                        }
                    }
                }
                this.errorInfo = errorInfo;
            }

            this.statusCode = response.getStatusCode();
            this.errorCode = response.getErrorCode();
            // Same scaling and rounding as the upload size, e.g. 20480 bytes gives 20.48.
            this.downBytes = this.downBytes / 1000;
            this.downBytes = (Math.round(this.downBytes * 1000)) / 1000.0;
            this.responseEndTime = System.currentTimeMillis();

            if (response.getRequest().isDebuggable()) {
                // Uses the same key as onRequest, so up and down traffic of one request land on
                // one entry.
                final String uri = describeRequest(response.getRequest());
                if (context != null) {
                    context.getComponent(SDKLog.class).d(CommonLogTags.NET,
                            "[dw] url = " + uri + " code = " +
                                    errorCode + " size = " + TextUtils.humanSize(this.downBytes * 1000) + " errorInfo = " + errorInfo + " netInfo = " + netInfo , CommonLogTags.NET_FLOW);
                } else {
                    Log.i(CommonLogTags.NET.name(), "[dw] url = " + uri + " code = " +
                            errorCode + " netInfo = " + netInfo + " errorInfo = " + errorInfo + " size = " + TextUtils.humanSize(this.downBytes * 1000) + " errorInfo = " + errorInfo + " netInfo = " + netInfo);
                }
                final FlowStats stats = NetFlowMonitor.stats;
                final double down = this.downBytes * 1000;
                synchronized (stats) {
                    FlowStats.FlowEntry flowEntry = stats.urlStats.get(uri);
                    if (flowEntry == null) {
                        flowEntry = new FlowStats.FlowEntry();
                        stats.urlStats.put(uri, flowEntry);
                    }
                    flowEntry.dwSize += down;
                    flowEntry.dwTimes += 1;
                }

                // The whole dump runs under the stats lock, so concurrent responses cannot change
                // the table while it is read and its deltas are written back.
                if (logEnabled) {
                    SDKContext context = this.context;
                    synchronized (stats) {
                        SDKLog sdkLog = context != null ? context.getComponent(SDKLog.class) : null;
                        // 按 host+path 聚合流量

                        StringBuilder builder = new StringBuilder();
                        builder.append("\n");

                        // aggregateMap merges keys that differ only in query or body hash;
                        // repeatMap lists full keys sent or received more than once.
                        Map<String, FlowStats.FlowEntry> aggregateMap = new HashMap<>();
                        Map<String, KVMap.KeyValues> repeatMap = new HashMap<>();
                        for (Map.Entry<String, FlowStats.FlowEntry> entry : stats.urlStats.entrySet()) {
                            String uri1 = entry.getKey();
                            // 规范化uri
                            FlowStats.FlowEntry flowEntry = entry.getValue();
                            Uri uri2 = Uri.parse(uri1);
                            // Grouping by authority plus encoded path puts every query variant of
                            // one endpoint on a single row.
                            String key = uri2.getAuthority() + uri2.getEncodedPath();
                            FlowStats.FlowEntry fflowEntry = aggregateMap.get(key);
                            if (fflowEntry == null) {
                                // The merged entry takes its firstSeen from whichever raw entry
                                // the iteration meets first for that key.
                                aggregateMap.put(key, fflowEntry = new FlowStats.FlowEntry(flowEntry.firstSeen));
                            }
                            fflowEntry.upSize += flowEntry.upSize;
                            fflowEntry.dwSize += flowEntry.dwSize;

                            // Call counts are not merged, so a repeat shows up only when the exact
                            // same key was counted more than once.
                            if (flowEntry.upTimes > 1 || flowEntry.dwTimes > 1) {
                                KVMap.KeyValues values = repeatMap.get(uri1);
                                if (values == null) {
                                    repeatMap.put(uri1, values = new KVMap.KeyValues());
                                }
                                values.addValue("upTimes", Integer.TYPE, flowEntry.upTimes);
                                values.addValue("dwTimes", Integer.TYPE, flowEntry.dwTimes);
                            }
                        }

                        ArrayList<Map.Entry<String, FlowStats.FlowEntry>> entries = new ArrayList<>(aggregateMap.entrySet());
                        // 按首次出现时间排序
                        Collections.sort(entries, (left, right) -> Long.compare(left.getValue().firstSeen, right.getValue().firstSeen));
                        int index = 0;
                        double top = 0.0d;
                        double dtop = 0.0d;
                        for (Map.Entry<String, FlowStats.FlowEntry> entry : entries) {
                            builder.append("(").append(index++).append("->").append(stats.dateFormat.format(new Date(entry.getValue().firstSeen))).append(") ");
                            builder.append("uri:").append(entry.getKey()).append(" up:").append(TextUtils.humanSize(entry.getValue().upSize));
                            double uoff = 0.0d, doff = 0.0d;
                            // lastStats holds the merged entries from the previous dump. Taking
                            // each one out and putting the new one back gives per-row deltas in
                            // raw bytes, e.g. 3000 up now against 2000 before appends "+1000.0".
                            FlowStats.FlowEntry flowEntry = stats.lastStats.remove(entry.getKey());
                            if (flowEntry != null) {
                                uoff = entry.getValue().upSize - flowEntry.upSize;
                                doff = entry.getValue().dwSize - flowEntry.dwSize;
                            }
                            if (uoff > 0) {
                                builder.append("+").append(uoff);
                            } else if (uoff < 0) {
                                builder.append(uoff);
                            }
                            builder.append(" dw:").append(TextUtils.humanSize(entry.getValue().dwSize));
                            if (doff > 0) {
                                builder.append("+").append(doff);
                            } else if (doff < 0) {
                                builder.append(doff);
                            }
                            builder.append("\n");
                            top += entry.getValue().upSize;
                            dtop += entry.getValue().dwSize;

                            stats.lastStats.put(entry.getKey(), entry.getValue());
                        }

                        index = 0;
                        // Each line reads repeat[upTimes->dwTimes] followed by the full request
                        // key.
                        for (Map.Entry<String, KVMap.KeyValues> entry : repeatMap.entrySet()) {
                            String key = entry.getKey();
                            int upSize = entry.getValue().getValue("upTimes", Integer.TYPE), dwSize = entry.getValue().getValue("dwTimes", Integer.TYPE);

                            builder.append("(").append(index++).append(")").append("repeat[")
                                    .append(upSize).append("->").append(dwSize)
                                    .append("] url:").append(key).append("\n");
                        }
                        // Totals are raw byte sums over all merged rows.
                        String info = String.valueOf(top);
                        String dinfo = String.valueOf(dtop);
                        // A previous total of zero is read as no earlier dump, so no delta is
                        // appended; e.g. 5000 after 4000 prints "5000.0+1000.0".
                        if (stats.lastTotalUp != 0) {
                            if (top > stats.lastTotalUp) {
                                info = info + "+" + (top - stats.lastTotalUp);
                            } else if (top < stats.lastTotalUp) {
                                info = info + "-" + (stats.lastTotalUp - top);
                            }
                        }
                        if (stats.lastTotalDw != 0) {
                            if (dtop > stats.lastTotalDw) {
                                dinfo = dinfo + "+" + (dtop - stats.lastTotalDw);
                            } else if (dtop < stats.lastTotalDw) {
                                dinfo = dinfo + "-" + (stats.lastTotalDw - dtop);
                            }
                        }
                        if (sdkLog != null) {
                            sdkLog.i(CommonLogTags.NET, "[dump]: 总量 " + info + "/" + dinfo + builder, CommonLogTags.NET_FLOW);
                        } else {
                            Log.i(CommonLogTags.NET.name(), "[dump]: 总量 " + info + "/" + dinfo + builder);
                        }
                        // Stored so the next dump can print how the totals changed since this one.
                        stats.lastTotalUp = top;
                        stats.lastTotalDw = dtop;
                    }
                }
            }
            // The event goes out for every response, debuggable or not. up and dw are in thousands
            // of bytes, and rt is the end time minus the start time in milliseconds.
            if (context != null) {
                final SDKReport report = context.getComponent(SDKReport.class);
                if (report != null) {
                    report.report(ReportData.Companion.newBuilder()
                            .type(ReportData.Type.Event)
                            .code(REPORT_CODE)
                            .params("up", "" + upBytes)
                            .params("dw", "" + downBytes)
                            .params("rt", "" + (responseEndTime - requestStartTime))
                            .params("up_time", "" + requestStartTime)
                            .params("dw_time", "" + responseEndTime)
                            .params("biz_type", bizType)
                            .params("url", requestUrl)
                            .params("http", "" + statusCode)
                            .params("err", "" + errorCode)
                            .params("err_info", errorInfo)
                            .params("net_info", netInfo)
                            .build());
                }
            }
        } catch (Throwable th) {
            // Any failure reaches the caller unchanged.
            throw th;
        }
    }

    /**
     * Builds the stats key "[METHOD]url", with "#" and an MD5 of the post data added for POST,
     * e.g. "[GET]" followed by the URL for a GET.
     */
    private static String describeRequest(NetRequest request) {
        String body = "";
        if (request.getMethod() == NetRequest.NetMethod.POST) {
            body = "#" + MD5Tool.md5(request.getPostData());
        }
        String description = "[" + request.getMethod() + "]" +
                request.getUrl() + body;
        return description;
    }

    /**
     * Sends the same event as the end of onResponseConnection from the current fields. It does
     * nothing without a context or an SDKReport component.
     */
    private void reportSummary() {
        if (this.context == null) {
            return;
        }
        final SDKReport report = context.getComponent(SDKReport.class);
        if (report != null) {
            report.report(ReportData.Companion.newBuilder()
                    .type(ReportData.Type.Event)
                    .code(REPORT_CODE)
                    .params("up", "" + upBytes)
                    .params("dw", "" + downBytes)
                    .params("rt", "" + (responseEndTime - requestStartTime))
                    .params("up_time", "" + requestStartTime)
                    .params("dw_time", "" + responseEndTime)
                    .params("biz_type", bizType)
                    .params("url", requestUrl)
                    .params("http", "" + statusCode)
                    .params("err", "" + errorCode)
                    .params("err_info", errorInfo)
                    .params("net_info", netInfo)
                    .build());
        }
    }

    private boolean matchUrlRule(String url) {
        matched = false;
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri fullUri = Uri.parse(url);
        if (fullUri == null) {
            return false;
        }
        String scheme = fullUri.getScheme();
        if (scheme == null || !scheme.startsWith("http")) {
            return false;
        }
        String key = fullUri.getHost() + fullUri.getPath();
        // An exact key lookup comes first. Otherwise each rule key is tried as a regex that must
        // match the whole string, and the first match in the key set's iteration order wins.
        if (!ruleMap.containsKey(key)) {
            Set<String> keySet = ruleMap.keySet();
            for (String s : keySet) {
                if (Pattern.matches(s, key)) {
                    this.bizType = ruleMap.get(s);
                    matched = true;
                    break;
                }
            }
        } else {
            this.bizType = ruleMap.get(key);
            matched = true;
        }
        return matched;
    }

    /**
     * Static sampling state and helpers for the diagnostic text built in onResponseConnection.
     */
    public static final class NetDiagnostics {

        /**
         * Counts consecutive available responses across all instances, wrapping at 100; values
         * below 5 trigger sampling of requests without an exception.
         */
        public static final AtomicInteger errorCount = new AtomicInteger(0);

        /**
         * Per-URL exception counters that decide which exceptions get a full stack trace.
         */
        public static final Map<String, AtomicInteger> errorCounts = new ConcurrentHashMap<>();

        /**
         * Digest of the last full diagnostic text sent, compared against by exception-only
         * samples.
         */
        public static String lastDigest;

        /**
         * Returns "" for a null callable and "unfounded" when the call throws, so diagnostic
         * strings always get some value.
         */
        public static String callSafely(Callable<String> callable) {
            if (callable == null) {
                return "";
            }
            try {
                return callable.call();
            } catch (Exception e) {
                return "unfounded";
            }
        }

        /**
         * Returns "" for a null array and "[]" for an empty one. Otherwise it returns the filtered
         * lines of each certificate's string form, each certificate followed by ";", all inside
         * brackets.
         */
        public static String describeCertificates(Certificate[] certificates) {
            if (certificates == null) {
                return "";
            }
            StringBuilder builder = new StringBuilder("[");
            // A certificate whose string form throws adds nothing, not even its ";".
            for (Certificate certificate : certificates) {
                try {
                    for (String line : certificate.toString().split("\n")) {
                        // 仅保留第 8、9 个字符都不是空格的行
                        if (!TextUtils.isEmpty(line) && line.lastIndexOf(' ', 9) < 8) {
                            builder.append(line);
                            builder.append("\n");
                        }
                    }
                    builder.append(";");
                } catch (Exception e) {
                }
            }
            return builder.append("]").toString();
        }

    }

    /**
     * Debug traffic table shared by all monitors; every field is read and written only under a
     * lock on the instance.
     */
    public static final class FlowStats {
        /**
         * Keyed by the describeRequest string, holding bytes and call counts for each distinct
         * request.
         */
        public Map<String, FlowEntry> urlStats = new HashMap<String, FlowEntry>();
        /**
         * Keyed by authority plus path; holds the merged rows of the previous dump for delta
         * output.
         */
        public Map<String, FlowEntry> lastStats = new HashMap<>();
        public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        /**
         * Byte totals of the previous dump; zero means no delta is shown.
         */
        public double lastTotalUp = 0;
        public double lastTotalDw = 0;

        /**
         * Traffic for one key: byte sizes, call counts and the time the key was first recorded.
         */
        public static final class FlowEntry {
            public final long firstSeen;

            public double upSize;
            public double dwSize;
            public int upTimes;
            public int dwTimes;

            /**
             * Stamps the creation time, which orders the dump's rows.
             */
            public FlowEntry() {
                this.firstSeen = System.currentTimeMillis();
            }
            public FlowEntry(long firstSeen) {
                this.firstSeen = firstSeen;
            }
        }
    }
}
