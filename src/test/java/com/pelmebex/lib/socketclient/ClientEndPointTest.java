/*
 * Checks ClientEndPoint's framing over a loopback socket: each frame is a 12-byte little-endian
 * header (short total length including the header, short message id, int netId, int playerId)
 * followed by a UTF-8 JSON body. The first test writes frames from the server side, reads them
 * back through receive, then sends one and decodes its header; the second cuts a frame short and
 * checks that polling ends.
 */
package com.pelmebex.lib.socketclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.pelmebex.sanguo.config.ServerData;
import com.pelmebex.sanguo.config.ServerInfo;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The socket frames every job's requests and replies travel in. */
@RunWith(RobolectricTestRunner.class)
public class ClientEndPointTest {

	@Test
	public void framesAfterABadBodyAndPast32KArriveAndTheHeartbeatSetsTheNetId() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		ServerInfo.connectedServerInfo = new ServerData(1, "local", "127.0.0.1", server.getLocalPort(), 2);
		ClientEndPoint client = new ClientEndPoint();
		assertTrue(client.connect("127.0.0.1", server.getLocalPort()));
		Socket peer = server.accept();
		// The body is 40000 chars plus 12 JSON bytes, and with the 12 header bytes this gives
		// 40024, which frame's short cast stores as -25512, so the frame only arrives whole if its
		// length is read unsigned.
		char[] filler = new char[40000];
		Arrays.fill(filler, 'x');
		String big = new String(filler);
		OutputStream out = peer.getOutputStream();
		// netId 3 and playerId 4005 come from this frame; the request sent below carries (4005 %
		// 2000) * 3 = 15 in its header.
		out.write(frame(401, 3, 4005, "{\"msg\":[]}"));
		out.write(frame(500, 0, 0, "not json"));
		out.write(frame(501, 0, 0, "{\"msg\":[\"" + big + "\"]}"));
		out.flush();

		List<Message> got = new ArrayList<Message>();
		long end = System.currentTimeMillis() + 10000;
		// receive gives null while no whole frame is ready, so this polls; frame 500, with its bad
		// body, yields no message, so only two are awaited.
		while (got.size() < 2 && System.currentTimeMillis() < end) {
			Message m = client.receive();
			if (m != null) {
				got.add(m);
			}
		}
		assertEquals(401, got.get(0).what);
		assertEquals(501, got.get(1).what);
		assertEquals(big, ((JSONArray) got.get(1).obj).getString(0));

		Message request = new Message();
		request.what = 12;
		request.obj = "{\"msg\":[]}";
		assertTrue(client.send(request));
		DataInputStream in = new DataInputStream(peer.getInputStream());
		byte[] header = new byte[12];
		in.readFully(header);
		ByteBuffer b = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
		// The body {"msg":[]} is 10 bytes, so the total length is 22, followed by the message id
		// 12.
		assertEquals(12 + 10, b.getShort());
		assertEquals(12, b.getShort());
		assertEquals((4005 % 2000) * 3, b.getInt());
		client.disConnect();
		peer.close();
		server.close();
	}

	/** A server that closes the connection inside a frame ends the read instead of holding the polling thread. */
	@Test
	public void aFrameCutByTheServerClosingEndsTheRead() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		ServerInfo.connectedServerInfo = new ServerData(1, "local", "127.0.0.1", server.getLocalPort(), 2);
		final ClientEndPoint client = new ClientEndPoint();
		assertTrue(client.connect("127.0.0.1", server.getLocalPort()));
		Socket peer = server.accept();
		byte[] cut = frame(501, 0, 0, "{\"msg\":[\"x\"]}");
		// The last 4 bytes are dropped, so the server closes with the body unfinished.
		peer.getOutputStream().write(Arrays.copyOf(cut, cut.length - 4));
		peer.close();
		// polls as the message loop does, for two seconds
		Thread loop = new Thread() {
			@Override
			public void run() {
				long end = System.currentTimeMillis() + 2000;
				while (System.currentTimeMillis() < end) {
					client.receive();
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		// A daemon thread cannot keep the JVM alive if receive never returns; join waits up to 10
		// s, and the assertion then fails instead of the run hanging.
		loop.setDaemon(true);
		loop.start();
		loop.join(10000);
		assertFalse("the read still waits on the closed connection", loop.isAlive());
		client.disConnect();
		server.close();
	}

	private static byte[] frame(int id, int netId, int playerId, String body) {
		byte[] json = body.getBytes(StandardCharsets.UTF_8);
		return ByteBuffer.allocate(12 + json.length).order(ByteOrder.LITTLE_ENDIAN)
				.putShort((short) (12 + json.length)).putShort((short) id).putInt(netId).putInt(playerId).put(json).array();
	}
}
