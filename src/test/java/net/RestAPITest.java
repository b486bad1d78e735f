/*
 * Starts an HTTP receiver on a free local port and points dau.url at it. It then sends one report
 * made with a null uid and checks that exactly one POST arrived, with a non-empty uid and this
 * machine's os.name.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class RestAPITest {

	@Test
	public void uploadDAUPostsUidAndOs() throws Exception {
		List<Map<String, String>> posts = new ArrayList<>();
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		HttpServer receiver = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		receiver.createContext("/dau", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] kv = pair.split("=", 2);
				form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
			}
			synchronized (posts) {
				if ("POST".equals(exchange.getRequestMethod())) {
					posts.add(form);
				}
			}
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		receiver.start();
		System.setProperty("dau.url", "http://127.0.0.1:" + receiver.getAddress().getPort() + "/dau");
		try {
			RestAPI.uploadDAU(new DAURequest(null));
		} finally {
			// The property is cleared and the receiver stopped in finally, so later tests see the
			// default address even if the upload throws.
			System.clearProperty("dau.url");
			receiver.stop(0);
		}
		assertEquals(1, posts.size());
		assertFalse(posts.get(0).get("uid").isEmpty());
		assertEquals(System.getProperty("os.name"), posts.get(0).get("os"));
	}
}
