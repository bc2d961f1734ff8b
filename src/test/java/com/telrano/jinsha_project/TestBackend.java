package com.telrano.jinsha_project;

import java.io.File;

import stubs.backend.BackendServer;

/**
 * Starts the backend stand-in for a test class. The app reads its host once per class loader, so
 * every class after the first gets a fresh server on the first one's port; each class stops its
 * server when it ends.
 */
public final class TestBackend {
    private static final String PREFIX = "http://127.0.0.1:";

    private TestBackend() {
    }

    public static BackendServer start(File seed) {
        String host = System.getProperty("server.host", "");
        int port = host.startsWith(PREFIX) ? Integer.parseInt(host.substring(PREFIX.length(), host.length() - 1)) : 0;
        BackendServer server = BackendServer.start(port, seed);
        System.setProperty("server.host", PREFIX + server.port() + "/");
        return server;
    }
}
