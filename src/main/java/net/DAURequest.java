package net;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * One daily-active-use report: who uses the tool, and on which operating system. RestAPI sends
 * it to the stats server.
 */
public class DAURequest {

	String uid;
	String os = System.getProperty("os.name");

	/**
	 * With a null uid the request makes its own from the user name and host name, so the same
	 * user on the same machine is counted once a day.
	 */
	public DAURequest(String uid) {
		if (uid == null) {
			String host;
			try {
				host = InetAddress.getLocalHost().getHostName();
			} catch (UnknownHostException e) {
				host = "";
			}
			String who = System.getProperty("user.name") + "@" + host;
			uid = UUID.nameUUIDFromBytes(who.getBytes(StandardCharsets.UTF_8)).toString();
		}
		this.uid = uid;
	}
}
