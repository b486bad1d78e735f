package net;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Calls to the stats server. Its address is read from the system property dau.url.
 */
public class RestAPI {

	/**
	 * Posts the report as a form (uid, os) and prints the response code. When the server cannot
	 * be reached the stack trace is printed and the tool goes on.
	 */
	public static void uploadDAU(DAURequest req) {
		String url = System.getProperty("dau.url", "http://localhost:8099/dau");
		String body = "uid=" + URLEncoder.encode(req.uid, StandardCharsets.UTF_8)
				+ "&os=" + URLEncoder.encode(req.os, StandardCharsets.UTF_8);
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes(StandardCharsets.UTF_8));
			out.close();
			System.out.println("DAU upload: " + conn.getResponseCode());
			conn.disconnect();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
