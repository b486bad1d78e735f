// Stand-in for the stats server, which cannot be had here. It is not part of the tool: run it
// as "java stubs/DauServer.java [port]" (default 8099) before starting the tool. It listens on
// localhost only, counts the distinct uids posted to /dau each day, and answers 200.

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DauServer {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
		Map<LocalDate, Set<String>> usersByDay = new HashMap<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/dau", exchange -> {
			if (!"POST".equals(exchange.getRequestMethod())) {
				exchange.sendResponseHeaders(405, -1);
				exchange.close();
				return;
			}
			Map<String, String> form = new HashMap<>();
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (String pair : body.split("&")) {
				String[] kv = pair.split("=", 2);
				form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
			int count;
			synchronized (usersByDay) {
				Set<String> today = usersByDay.computeIfAbsent(LocalDate.now(), d -> new HashSet<>());
				today.add(form.get("uid"));
				count = today.size();
			}
			System.out.println("DAU uid=" + form.get("uid") + " os=" + form.get("os") + " users today=" + count);
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		System.out.println("DAU stand-in listening on http://localhost:" + port + "/dau");
	}
}
