/*
 * Checks the requests the app makes to its server by pointing GlobalVars.IPAddress at a JDK
 * HttpServer on a free local port. It also checks the error that comes back when nothing listens.
 * The first test reads the path and JSON body of an error report. The second checks that a failed
 * status call yields an error string and that an error report with null message and stack
 * completes without throwing.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the app sends, caught by a listener in place of the server. */
@RunWith(RobolectricTestRunner.class)
public class ServerLinkTest {
    @Test
    public void errorReportIsPostedOnItsOwnThread() throws Exception {
        // Capacity one is enough for the single expected request; the handler adds it on the
        // server's thread and the test thread takes it with a timeout.
        BlockingQueue<String> posted = new ArrayBlockingQueue<>(1);
        // Port 0 lets the system pick a free port, which is read back below to build the address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/GW/", exchange -> {
            // Path and body are joined by a space so both travel in one queue entry; the test
            // splits them again at the first space.
            posted.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"status\":true,\"message\":\"Error logged\"}".getBytes();
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            GlobalVars.IPAddress = "127.0.0.1:" + server.getAddress().getPort();
            GlobalVars.DeviceID = "tablet-9";
            FunctionClass.SendErrorMessage("TripList", "Load", "boom", "stack", 0);
            // Waits up to ten seconds; if nothing was posted, poll returns null and the next line
            // fails.
            String request = posted.poll(10, TimeUnit.SECONDS);
            assertTrue(request.startsWith("/GW/PostErrorMessage "));
            JSONObject body = new JSONObject(request.substring(request.indexOf(' ') + 1));
            assertEquals("TripList", body.getString("Module"));
            assertEquals("boom", body.getString("Message"));
            assertEquals("tablet-9", body.getString("DeviceID"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unreachableServerComesBackAsAnError() {
        // Nothing is expected to listen on port 1 of localhost, so the status call must return a
        // string with the Error- prefix instead of throwing.
        GlobalVars.IPAddress = "127.0.0.1:1";
        assertTrue(CommunicationClass.GetDriverStatus().startsWith("Error- "));
        FunctionClass.SendErrorMessage("Home", "Refresh", null, null, 0);
    }
}
