/*
 * Pairs the request host, preset by the constructor, with the provider used for networking.
 */
package app.net.task;

public final class HostConfig {
    public String host;
    public ServiceProvider provider;

    public HostConfig(ServiceProvider loggerRef) {
        this.host = "apollo.lbs.qq.com";
        this.provider = loggerRef;
    }

}
