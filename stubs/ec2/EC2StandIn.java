/*
 * Stand-in for the EC2 service, which these machines can't reach. It listens on a loopback port as
 * the HTTPS proxy that the AWS SDK is pointed at (https.proxyHost, https.proxyPort), answers the
 * SDK's CONNECT, speaks TLS on the tunnel with a self-signed certificate made at start by the
 * running JDK's keytool (com.amazonaws.sdk.disableCertChecking lets the SDK accept it), and serves
 * the EC2 Query API actions that EC2Util sends: DescribeInstances filtered on private-ip-address,
 * and RebootInstances. Its instances file holds one line per instance: "instanceId privateIp".
 */
package ec2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class EC2StandIn implements AutoCloseable {

	private static final String PASSWORD = "standin";
	private static final String XMLNS = "http://ec2.amazonaws.com/doc/2016-11-15/";

	private final Map<String, String> ipToInstance = new LinkedHashMap<String, String>();
	private final List<String> rebootedIds = new CopyOnWriteArrayList<String>();
	private final ServerSocket serverSocket;
	private final SSLContext sslContext;

	/**
	 * Starts: java ec2.EC2StandIn PORT INSTANCES_FILE
	 */
	public static void main(String[] args) throws Exception {
		EC2StandIn standIn = new EC2StandIn(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("EC2 stand-in listening on 127.0.0.1:" + standIn.getPort());
	}

	/**
	 * Reads the instances file, makes the certificate and starts to listen; port 0 takes a free one.
	 */
	public EC2StandIn(int port, File instancesFile) throws Exception {
		for (String line : Files.readAllLines(instancesFile.toPath(), StandardCharsets.UTF_8)) {
			String[] tokens = line.trim().split("\\s+");
			if (tokens.length == 2) {
				ipToInstance.put(tokens[1], tokens[0]);
			}
		}
		sslContext = createSslContext();
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(this::acceptConnections, "ec2-stand-in");
		acceptor.start();
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	/**
	 * The instance ids that RebootInstances was asked for, in the order they came.
	 */
	public List<String> getRebootedIds() {
		return rebootedIds;
	}

	@Override
	public void close() throws IOException {
		serverSocket.close();
	}

	private static SSLContext createSslContext() throws Exception {
		File keyStoreFile = File.createTempFile("ec2-stand-in", ".p12");
		keyStoreFile.delete();
		keyStoreFile.deleteOnExit();
		String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
		Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "ec2", "-keyalg", "RSA", "-keysize", "2048",
				"-dname", "CN=ec2.amazonaws.com", "-validity", "2", "-storetype", "PKCS12", "-keystore",
				keyStoreFile.getAbsolutePath(), "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
		if (process.waitFor() != 0) {
			throw new IOException("keytool could not make the stand-in's certificate");
		}
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStoreFile)) {
			keyStore.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagerFactory.init(keyStore, PASSWORD.toCharArray());
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(keyManagerFactory.getKeyManagers(), null, null);
		return context;
	}

	private void acceptConnections() {
		while (!serverSocket.isClosed()) {
			try {
				Socket socket = serverSocket.accept();
				new Thread(() -> serve(socket), "ec2-stand-in-connection").start();
			} catch (IOException e) {
				// closed
			}
		}
	}

	/**
	 * Answers the proxy's CONNECT, then the EC2 requests that come through the TLS tunnel.
	 */
	private void serve(Socket socket) {
		try (Socket plain = socket) {
			InputStream plainIn = plain.getInputStream();
			String connectLine = readLine(plainIn);
			readHeaders(plainIn);
			if (connectLine == null || !connectLine.startsWith("CONNECT ")) {
				return;
			}
			OutputStream plainOut = plain.getOutputStream();
			plainOut.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			plainOut.flush();
			String host = connectLine.split(" ")[1].split(":")[0];
			try (SSLSocket tls = (SSLSocket) sslContext.getSocketFactory().createSocket(plain, host, plain.getPort(), false)) {
				tls.setUseClientMode(false);
				InputStream in = tls.getInputStream();
				OutputStream out = tls.getOutputStream();
				String requestLine;
				// Requests are answered without any check of their signature, unlike EC2, which
				// rejects requests that do not carry a valid signature.
				while ((requestLine = readLine(in)) != null && !requestLine.isEmpty()) {
					Map<String, String> headers = readHeaders(in);
					byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
					int read = 0;
					while (read < body.length) {
						int count = in.read(body, read, body.length - read);
						if (count < 0) {
							return;
						}
						read += count;
					}
					answer(parseForm(new String(body, StandardCharsets.UTF_8)), out);
				}
			}
		} catch (IOException e) {
			System.err.println("EC2 stand-in: " + e.getMessage());
		}
	}

	private void answer(Map<String, List<String>> params, OutputStream out) throws IOException {
		String action = first(params, "Action");
		int status = 200;
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		if ("DescribeInstances".equals(action)) {
			List<String> ips = new ArrayList<String>();
			// Only private-ip-address filters are read here, and any other filter is ignored. A
			// request with no such filter therefore lists no instances, whereas EC2 applies every
			// filter and, given none, lists all instances.
			for (int filter = 1; params.containsKey("Filter." + filter + ".Name"); filter++) {
				if ("private-ip-address".equals(first(params, "Filter." + filter + ".Name"))) {
					for (int value = 1; params.containsKey("Filter." + filter + ".Value." + value); value++) {
						ips.add(first(params, "Filter." + filter + ".Value." + value));
					}
				}
			}
			xml.append("<DescribeInstancesResponse xmlns=\"" + XMLNS + "\"><requestId>stand-in</requestId><reservationSet>");
			xml.append("<item><reservationId>r-stand-in</reservationId><instancesSet>");
			for (Map.Entry<String, String> instance : ipToInstance.entrySet()) {
				if (ips.contains(instance.getKey())) {
					// Each instance carries only its id and private IP, and all matches sit in one
					// fixed reservation, while EC2 returns the full description of each instance.
					xml.append("<item><instanceId>" + instance.getValue() + "</instanceId><privateIpAddress>"
							+ instance.getKey() + "</privateIpAddress></item>");
				}
			}
			xml.append("</instancesSet></item></reservationSet></DescribeInstancesResponse>");
		} else if ("RebootInstances".equals(action)) {
			List<String> ids = new ArrayList<String>();
			for (int index = 1; params.containsKey("InstanceId." + index); index++) {
				ids.add(first(params, "InstanceId." + index));
			}
			System.out.println("EC2 stand-in: rebooting " + ids);
			// Any ids are recorded and the answer is always true, with no check that they exist,
			// unlike EC2, which answers unknown instance ids with an error.
			rebootedIds.addAll(ids);
			xml.append("<RebootInstancesResponse xmlns=\"" + XMLNS + "\"><requestId>stand-in</requestId>"
					+ "<return>true</return></RebootInstancesResponse>");
		} else {
			status = 400;
			xml.append("<Response><Errors><Error><Code>InvalidAction</Code><Message>The action " + action
					+ " is not valid for this web service.</Message></Error></Errors><RequestID>stand-in</RequestID></Response>");
		}
		byte[] body = xml.toString().getBytes(StandardCharsets.UTF_8);
		String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Bad Request")
				+ "\r\nContent-Type: text/xml;charset=UTF-8\r\nContent-Length: " + body.length + "\r\n\r\n";
		out.write(head.getBytes(StandardCharsets.US_ASCII));
		out.write(body);
		out.flush();
	}

	private static String first(Map<String, List<String>> params, String name) {
		List<String> values = params.get(name);
		return values == null ? null : values.get(0);
	}

	private static Map<String, List<String>> parseForm(String form) throws IOException {
		Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
		for (String pair : form.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				String name = URLDecoder.decode(pair.substring(0, equals), "UTF-8");
				params.computeIfAbsent(name, key -> new ArrayList<String>())
						.add(URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
			}
		}
		return params;
	}

	/**
	 * Reads header lines up to the blank line, with lower-case names.
	 */
	private static Map<String, String> readHeaders(InputStream in) throws IOException {
		Map<String, String> headers = new LinkedHashMap<String, String>();
		String line;
		while ((line = readLine(in)) != null && !line.isEmpty()) {
			int colon = line.indexOf(':');
			if (colon > 0) {
				headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
			}
		}
		return headers;
	}

	/**
	 * Reads one CRLF-ended line byte by byte, so no byte of the body or the TLS stream is taken.
	 */
	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b;
		while ((b = in.read()) != -1 && b != '\n') {
			if (b != '\r') {
				line.write(b);
			}
		}
		if (b == -1 && line.size() == 0) {
			return null;
		}
		return new String(line.toByteArray(), StandardCharsets.US_ASCII);
	}
}
