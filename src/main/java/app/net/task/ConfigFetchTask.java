/*
 * Runs one of two jobs chosen by taskType. Type 0 builds a JSON body from the guid, platform and
 * extend parameters plus a value read from prefs, and posts it over the network component reached
 * through HostConfig.provider. It then turns the reply or the failure into one result object, and
 * either stores it and posts a NotifyTask, or posts a failure task for the listener. Any other
 * type forwards its three objects to by.f. The casts in run fix what target, params and callback
 * must hold for each type.
 */
package app.net.task;

import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.protocol.resolver.JsonResolver;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.mapsdk.internal.by;

import java.nio.charset.Charset;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetchTask implements Runnable {

    public final Object params;
    /**
     * 0 selects the config request. Every other value selects by.f, which needs target as a by,
     * params as a String and callback as a Streams.Callback.
     */
    public final int taskType;
    public final Object callback;

    public final Object target;

    public ConfigFetchTask(Object target, Object params, Object callback, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                {
                    com.tencent.gaya.foundation.internal.d_2 service = (com.tencent.gaya.foundation.internal.d_2) this.target;
                    SDKCloudControl.InitParams initParams = (SDKCloudControl.InitParams) this.params;
                    com.tencent.gaya.foundation.internal.d_2.a_2 listener = (com.tencent.gaya.foundation.internal.d_2.a_2) this.callback;
                    HashMap<String, String> baseParams = new HashMap<>();
                    baseParams.put("guid", initParams.guid);
                    baseParams.put("platform", initParams.platform);
                    com.tencent.gaya.foundation.internal.n_2 grayParams = new com.tencent.gaya.foundation.internal.n_2();
                    grayParams.a = baseParams;
                    grayParams.b = initParams.extendParam;
                    com.tencent.gaya.foundation.internal.o_2 requestBody = new com.tencent.gaya.foundation.internal.o_2();
                    requestBody.b = grayParams;
                    requestBody.c = service.a.getPrefs().b();
                    HostConfig hostConfig = service.a.getHostConfig();
                    // The host is read from HostConfig when run executes, so the request goes to
                    // whatever host that object holds at that moment.
                    String url = "https://" + hostConfig.host + "/api/v1/1d8fb24/get-diff-config";
                    String postData = null;
                    try {
                        JSONObject body = new JSONObject();
                        com.tencent.gaya.foundation.internal.n_2 gray = requestBody.b;
                        // Always true on this path, because grayParams and its base map were set
                        // just above, so the body always carries gray with both base and extend.
                        if (gray != null && gray.a != null) {
                            JSONObject grayJson = new JSONObject();
                            grayJson.put("base", new JSONObject(requestBody.b.a));
                            grayJson.put("extend", new JSONObject(requestBody.b.b));
                            body.put("gray", grayJson);
                        }
                        // This top-level extend holds the value read from prefs. It is separate
                        // from gray.extend, which holds initParams.extendParam.
                        body.put("extend", requestBody.c);
                        postData = body.toString();
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    com.tencent.gaya.foundation.internal.c_2.a("apollo-ApolloService",
                            "request url:" + url + " postData:" + postData);
                    byte[] bytes = postData.getBytes(Charset.defaultCharset());
                    SDKNetwork network = hostConfig.provider.getBizContext().getComponent(SDKNetwork.class);
                    // doRequest returns the response directly, so run blocks its thread for the
                    // whole request.
                    NetResponse response = network.doRequest(network.newBuilder().url(url).postData(bytes)
                            .header("Content-Type", "application/json").timeOut(120000)
                            .netMethod(NetRequest.NetMethod.POST).build());
                    JsonResolver.JsonNetResponse jsonResponse = new JsonResolver.JsonNetResponse<>(response,
                            com.tencent.gaya.foundation.internal.p_2.class);
                    com.tencent.gaya.foundation.internal.p_2 result;
                    // Every branch below leaves a non-null result. It is either the parsed model
                    // or a client-side code: -90001 when parsing gave no model, -90002 when the
                    // body carries an exception, and -90003 otherwise.
                    if (jsonResponse.available()) {
                        com.tencent.gaya.foundation.internal.c_2.a("apollo-ApolloService",
                                "response statusCode:" + jsonResponse.getStatusCode() + " json:" + jsonResponse.getJson());
                        result = (com.tencent.gaya.foundation.internal.p_2) jsonResponse.getModel();
                        if (result == null) {
                            result = new com.tencent.gaya.foundation.internal.p_2(-90001, "client error. resp is null");
                        }
                    } else {
                        NetResponse.RawDataBody dataBody = jsonResponse.getDataBody();
                        Exception error;
                        if (dataBody != null && (error = dataBody.exception()) != null) {
                            result = new com.tencent.gaya.foundation.internal.p_2(-90002,
                                    "client error. exception:" + error.toString());
                        } else {
                            result = new com.tencent.gaya.foundation.internal.p_2(-90003, "client error. unknown reason");
                        }
                    }
                    // A result code of 0 counts as success. On success, result.c is saved through
                    // prefs and a NotifyTask is posted to storage b, even when listener is null.
                    // On any other code, the failure task is posted to storage c only if a
                    // listener exists.
                    if (result.a == 0) {
                        service.a.getPrefs().a(result.c);
                        l0.ListenerCallback listenerCallback = new l0.ListenerCallback(listener, 1);
                        service.a.getStorage().b.post(new NotifyTask(service, listenerCallback, 0));
                    } else if (listener != null) {
                        service.a.getStorage().c.post(new com.journeyapps.barcodescanner.camera.b_2(listener, result, 1));
                    }
                    return;
                }
            default:
                by.f((by) this.target, (String) this.params, (Streams.Callback) this.callback);
                return;
        }
    }
}
