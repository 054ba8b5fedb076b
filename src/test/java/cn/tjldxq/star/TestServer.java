package cn.tjldxq.star;

import java.io.IOException;

import server.StarServer;

/** The server stand-in of a test run: started once, on a free port of 127.0.0.1. */
public final class TestServer {
    public static final StarServer SERVER = new StarServer();

    private TestServer() {}

    public static String url() {
        try {
            return SERVER.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
