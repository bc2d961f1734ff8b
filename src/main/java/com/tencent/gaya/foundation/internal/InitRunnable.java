/*
 * Posted to the init handler by ApolloCloudControl.startInitIfNeeded; it starts the owner's init
 * only if it has not started yet. Because of this second check, several queued runnables still
 * cause one init. The listener it passes only logs the status code and message.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;

public final class InitRunnable implements Runnable {

    public final ApolloCloudControl owner;

    public InitRunnable(ApolloCloudControl apolloCloudControl) {
        this.owner = apolloCloudControl;
    }

    @Override
    public final void run() {
        if (!ApolloCloudControl.isStarted(this.owner)) {
            ApolloLog.info("apollo-GayaApollo", "apollo is not start init. now start init");
            ApolloCloudControl apolloCloudControl = this.owner;
            apolloCloudControl.init(ApolloCloudControl.getAppContext(apolloCloudControl),
                    new SDKCloudControl.InitListener() {
                @Override
                public final void onInitialized(int i, String str) {
                    ApolloLog.info("apollo-GayaApollo", "try init onInitialized statusCode:" + i + " msg:" + str);
                }
            });
        }
    }
}
