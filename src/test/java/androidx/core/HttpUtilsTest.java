/*
 * Runs a local HTTP server to check that HttpUtils.postRequest sends the given body unchanged and
 * returns the reply text on success. It also checks that an error status or an empty url gives "".
 */
package androidx.core;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.brilaria.saturn.stark.iqiyi.util.DesCipher;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    @Test
    public void postsTheEncryptedInfoBody_returnsTheReply_orEmptyOnFailure() throws Exception {
        AtomicReference<String> received = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which is read back below through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.set(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            byte[] reply = "pong".getBytes(UTF_8);
            // Every path gets "pong", but /down sends it with status 500.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/down") ? 500 : 200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            HashMap<String, Object> map = new HashMap<>();
            map.put("lng", 116.5);
            // The body is buildInfoJson output encrypted by DesCipher, which the checks below
            // decrypt again.
            byte[] body = DesCipher.encrypt(JsonEncoder.buildInfoJson(map).toString()).getBytes();

            assertEquals("pong", HttpUtils.postRequest(RuntimeEnvironment.getApplication(), url + "/config", body));
            // Decrypting what the server received and finding lng 116.5 shows the bytes arrived
            // intact.
            JSONObject sent = new JSONObject(DesCipher.decrypt(received.get()));
            assertEquals(116.5, sent.getDouble("lng"), 0);

            // A 500 yields "" even though the server sent a body, and an empty url does the same.
            assertEquals("", HttpUtils.postRequest(RuntimeEnvironment.getApplication(), url + "/down", body));
            assertEquals("", HttpUtils.postRequest(RuntimeEnvironment.getApplication(), "", body));
        } finally {
            server.stop(0);
        }
    }
}
