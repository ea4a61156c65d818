package com.telvovex.na.test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts the backend stand-in (stubs/server/BackendServer.java) as a process of its own on a free 127.0.0.1 port,
 * echoes what it prints and keeps those lines.
 */
public class Backend {
    public static final List<String> OUTPUT = new CopyOnWriteArrayList<>();
    private static String url;

    public static synchronized String start() throws IOException {
        if (url == null) {
            Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "stubs/server/BackendServer.java", "0", "stubs/server/accounts.txt").redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String first = reader.readLine();
            if (first == null || !first.startsWith("listening on ")) {
                throw new IOException("backend stand-in did not start: " + first);
            }
            url = first.substring("listening on ".length());
            Thread pump = new Thread(() -> reader.lines().forEach(line -> {
                OUTPUT.add(line);
                System.out.println("[backend] " + line);
            }));
            pump.setDaemon(true);
            pump.start();
        }
        return url;
    }

    /**
     * The first line the backend printed that contains the given text, waiting up to 5 s for it; null if none.
     */
    public static String awaitLine(String part) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (String line : OUTPUT) {
                if (line.contains(part)) {
                    return line;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }
}
