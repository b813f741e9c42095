// Plain stand-in for the game server, not the real one. It listens on 127.0.0.1 only, speaks the
// frame format of lib/socketclient/ClientEndPoint (little-endian int16 length including the
// 12-byte header, int16 id, int32 netId, int32 playerId, UTF-8 body {"msg":[...]}) and answers a
// request with id N with the frames that the data folder gives in the file <N>.txt:
//   - one frame per line: "<replyId> [<playerId>] <body>"; the header's netId is the number of the
//     connection (1, 2, ...), playerId is 0 unless given; empty lines and lines starting with #
//     are skipped, and so is a frame whose body comes out as {} (e.g. {${NAME:-}} with NAME unset);
//   - "--- after <id>" starts a block that replaces the lines before it once a request <id> has
//     come in (e.g. 202: no role first, the created role after 201); of several such blocks, the
//     one whose request came in last counts;
//   - a line starting "$<id>[<i>]=<v> " is sent only when that arg of the last request <id> is v
//     (e.g. the city of the kingdom a 903 chose);
//   - "$<id>[<i>]" in a body becomes element i of the args of the last request <id> (JSON), or
//     null if none came yet; "${HTTP_PORT}" becomes the login stand-in's port, and "${NAME:-v}"
//     the value a caller set for NAME (vars(NAME, value, ...), e.g. the role's level), else v.
// A request without a file gets no answer (logged). The files are read on every request.
package stubs;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameServer {
	private static final Pattern ARG = Pattern.compile("\\$(\\d+)\\[(\\d+)\\]");
	private static final Pattern VAR = Pattern.compile("\\$\\{(\\w+):-([^}]*)\\}");
	private static final Pattern WHEN = Pattern.compile("(\\$\\d+\\[\\d+\\])=(\\S+)\\s+");

	private final File dataDir;
	private final ServerSocket serverSocket;
	/** Args (top-level elements of "msg") of the last request of each id. */
	private final Map<Integer, List<String>> lastArgs = new ConcurrentHashMap<Integer, List<String>>();
	/** The number of the last request of each id, counted over all connections (1, 2, ...). */
	private final Map<Integer, Long> lastCount = new ConcurrentHashMap<Integer, Long>();
	private final AtomicLong requests = new AtomicLong();
	private int connections = 0;
	/** The port of the login stand-in, written into reply bodies for ${HTTP_PORT}. */
	private int httpPort = 18080;
	private final List<Socket> clients = new java.util.concurrent.CopyOnWriteArrayList<Socket>();
	/** Values set by the caller for "${NAME:-v}" in reply bodies. */
	private final Map<String, String> vars = new ConcurrentHashMap<String, String>();

	public GameServer(int port, File dataDir) throws IOException {
		this.dataDir = dataDir;
		// Bound with SO_REUSEADDR, so a restarted stand-in takes the port of one just stopped.
		serverSocket = new ServerSocket();
		serverSocket.setReuseAddress(true);
		serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public GameServer setHttpPort(int port) {
		httpPort = port;
		return this;
	}

	/** The values of "${NAME:-v}" in later replies, as name, value pairs; the earlier ones are dropped. */
	public void vars(String... nameValues) {
		vars.clear();
		for (int i = 0; i + 1 < nameValues.length; i += 2) {
			vars.put(nameValues[i], nameValues[i + 1]);
		}
	}

	public GameServer start() {
		Thread t = new Thread(new Runnable() {
			public void run() {
				try {
					while (true) {
						final Socket s = serverSocket.accept();
						clients.add(s);
						final int netId = ++connections;
						new Thread(new Runnable() {
							public void run() {
								serve(s, netId);
							}
						}, "game-conn-" + netId).start();
					}
				} catch (IOException closed) {
				}
			}
		}, "game-accept");
		t.setDaemon(true);
		t.start();
		return this;
	}

	/** Closes the port and every connection, as a server going down does. */
	public void stop() throws IOException {
		serverSocket.close();
		for (Socket s : clients) {
			s.close();
		}
	}

	private void serve(Socket s, int netId) {
		try {
			DataInputStream in = new DataInputStream(s.getInputStream());
			OutputStream out = s.getOutputStream();
			byte[] header = new byte[12];
			while (true) {
				in.readFully(header);
				ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
				int len = h.getShort() & 0xffff;
				int id = h.getShort();
				if (len < 12) {
					throw new IOException("bad frame length " + len);
				}
				byte[] body = new byte[len - 12];
				in.readFully(body);
				String text = new String(body, StandardCharsets.UTF_8);
				lastArgs.put(id, args(text));
				lastCount.put(id, requests.incrementAndGet());
				if (id != 401) {
					System.err.println("game: #" + netId + " <- " + id + " " + text);
				}
				reply(out, id, netId);
			}
		} catch (IOException e) {
			System.err.println("game: #" + netId + " closed (" + e + ")");
		} finally {
			try {
				s.close();
			} catch (IOException e) {
			}
		}
	}

	private void reply(OutputStream out, int id, int netId) throws IOException {
		File f = new File(dataDir, id + ".txt");
		if (!f.isFile()) {
			System.err.println("game: no data for request " + id);
			return;
		}
		List<String> lines = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
		int from = 0;
		long latest = 0;
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i).trim();
			Long n = line.startsWith("--- after ") ? lastCount.get(Integer.valueOf(line.substring(10).trim())) : null;
			if (n != null && n > latest) {
				latest = n;
				from = i + 1;
			}
		}
		int to = from;
		while (to < lines.size() && !lines.get(to).trim().startsWith("--- after ")) {
			to++;
		}
		for (String line : lines.subList(from, to)) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			Matcher when = WHEN.matcher(line);
			if (when.lookingAt()) {
				if (!substitute(when.group(1)).equals(when.group(2))) {
					continue;
				}
				line = line.substring(when.end());
			}
			int brace = line.indexOf('{');
			String[] head = line.substring(0, brace).trim().split("\\s+");
			String text = substitute(line.substring(brace));
			if (text.equals("{}")) {
				continue;
			}
			byte[] body = text.getBytes(StandardCharsets.UTF_8);
			if (body.length + 12 > Short.MAX_VALUE) {
				throw new IOException("reply to " + id + " longer than a frame can carry");
			}
			ByteBuffer frame = ByteBuffer.allocate(12 + body.length).order(ByteOrder.LITTLE_ENDIAN);
			frame.putShort((short) (12 + body.length)).putShort((short) Integer.parseInt(head[0])).putInt(netId)
					.putInt(head.length > 1 ? Integer.parseInt(head[1]) : 0).put(body);
			out.write(frame.array());
			out.flush();
		}
	}

	private String substitute(String body) {
		Matcher m = ARG.matcher(body);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			List<String> a = lastArgs.get(Integer.valueOf(m.group(1)));
			int i = Integer.parseInt(m.group(2));
			m.appendReplacement(sb, Matcher.quoteReplacement(a != null && i < a.size() ? a.get(i) : "null"));
		}
		m.appendTail(sb);
		m = VAR.matcher(sb.toString().replace("${HTTP_PORT}", String.valueOf(httpPort)));
		sb = new StringBuffer();
		while (m.find()) {
			m.appendReplacement(sb, Matcher.quoteReplacement(vars.getOrDefault(m.group(1), m.group(2))));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/** The top-level elements of the "msg" array of a request body, as JSON text. */
	static List<String> args(String body) {
		List<String> result = new java.util.ArrayList<String>();
		int start = body.indexOf('[', body.indexOf("\"msg\"")) + 1;
		int depth = 0;
		boolean inString = false;
		for (int i = start; i > 0 && i < body.length(); i++) {
			char c = body.charAt(i);
			if (inString) {
				if (c == '\\') {
					i++;
				} else if (c == '"') {
					inString = false;
				}
			} else if (c == '"') {
				inString = true;
			} else if (c == '[' || c == '{') {
				depth++;
			} else if ((c == ',' || c == ']') && depth == 0) {
				String a = body.substring(start, i).trim();
				if (!a.isEmpty()) {
					result.add(a);
				}
				start = i + 1;
				if (c == ']') {
					break;
				}
			} else if (c == ']' || c == '}') {
				depth--;
			}
		}
		return result;
	}
}
