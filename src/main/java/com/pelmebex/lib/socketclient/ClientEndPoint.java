/*
 * Keeps one TCP connection to the game server and turns Android Message objects into
 * length-prefixed little-endian frames and back. send(Message) builds a 12-byte header of total
 * length, message type, net id and player id ahead of the UTF-8 JSON body, then send(byte[])
 * passes the whole frame through the connected server's encoder. receive() is meant to be polled:
 * it returns null until at least two bytes are available, wraps the input in the server's decoder,
 * reads one frame and hands back the JSON array under the "msg" key. The listener hears of
 * connects and stream failures, and disConnect resets the session state.
 */
package com.pelmebex.lib.socketclient;

import android.os.Message;

import com.pelmebex.sanguo.config.ServerInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import org.json.JSONObject;

public class ClientEndPoint {

	private final static String ENCODING_STR = "utf-8";
	private final static String PROTOCOL_STR = "msg";
	private int _netId;
	private Socket _socket = null;
	private OutputStream _outputStream = null;
	private ByteArrayOutputStream _bytesOutputStream = null;
	private InputStream _inputStream = null;
	/**
	 * Scratch buffer for a frame body; receive() replaces it with a larger one when a body does
	 * not fit, and it never shrinks.
	 */
	private byte[] _msgBuffer = new byte[8192];
	/**
	 * Total length of the frame being read, or -1 when the next read must start with a new length
	 * prefix.
	 */
	private int _messageLength = -1;
	private ByteArrayOutputStream _baos = new ByteArrayOutputStream();
	private int _playerId = -1;
	private boolean _isConnected = false;
	private ISocketListener _socketListener = null;

	public void setSocketListener(ISocketListener listener) {
		_socketListener = listener;
	}

	public boolean isConnected() {
		return _isConnected;
	}

	public int getPlayerId() {
		return _playerId;
	}

	public void disConnect() {
		_messageLength = -1;
		_playerId = -1;
		_netId = -1;
		_isConnected = false;
		try {
			if (_inputStream != null)
				_inputStream.close();
			if (_outputStream != null)
				_outputStream.close();
			if (_socket != null)
				_socket.close();
			_inputStream = null;
			_outputStream = null;
			_socket = null;
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public boolean connect(String url, int port) {
		try {
			_socket = new Socket(url, port);
			_inputStream = _socket.getInputStream();
			_outputStream = _socket.getOutputStream();
			_bytesOutputStream = new ByteArrayOutputStream();
			_isConnected = true;
			if (_socketListener != null)
				_socketListener.onSocketConnected();
			return true;
		} catch (Exception e) {
			e.printStackTrace();

			_isConnected = false;
			if (_socketListener != null)
				_socketListener.onSocketConnectExeption(e);
			try {
				if (_inputStream != null)
					_inputStream.close();
				if (_outputStream != null)
					_outputStream.close();
				if (_socket != null)
					_socket.close();
			}catch (IOException e2) {
				e2.printStackTrace();
			}
			return false;
		}
	}

	public boolean send(Message message) {
		if (_outputStream == null)
			return false;
		try {
			_bytesOutputStream.reset();
			String str = (String) message.obj;
			byte[] byteArray = str.getBytes(ENCODING_STR);

			// The length counts the 12 header bytes plus the body, so a 20-byte body gives 32; the
			// short cast wraps any total above 32767.
			short len = (short) (byteArray.length + 2 + 2 + 4 + 4);
			writeSmallEndianShort(_bytesOutputStream, len);
			writeSmallEndianShort(_bytesOutputStream, (short) (message.what));
			writeSmallEndianInt(_bytesOutputStream, _netId);
			writeSmallEndianInt(_bytesOutputStream, _playerId);
			_bytesOutputStream.write(byteArray);
			_bytesOutputStream.flush();
			send(_bytesOutputStream.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
			if (_socketListener != null)
				_socketListener.onSocketExeption(e);
			return false;
		}
		return true;
	}

	public boolean send(byte[] byteArray) {
		if (_outputStream == null)
			return false;
		try {
			_outputStream.write(ServerInfo.connectedServerInfo
					.getSocketMsgEncoder().encode(byteArray));
		} catch (IOException e) {
			e.printStackTrace();
			if (_socketListener != null)
				_socketListener.onSocketExeption(e);
			return false;
		}
		return true;
	}

	public Message receive() {
		if (_inputStream == null) {
			return null;
		}

		if (_messageLength == -1) {
			try {
				// Fewer than two bytes cannot hold the length prefix, so the poll returns null and
				// a later call tries again.
				int msgLenthAvailable = _inputStream.available();
				if (msgLenthAvailable < 2) {
					return null;
				}
				// The header and body reads below all come from the stream returned by the
				// decoder.
				_inputStream = ServerInfo.connectedServerInfo
						.getSocketMsgDecoder().decode(_inputStream);
				// The mask reads the prefix as unsigned, so lengths from 32768 to 65535 stay
				// positive.
				_messageLength = readSmallEndianShort() & 0xFFFF;
			} catch (Exception e) {
				e.printStackTrace();
				if (_socketListener != null)
					_socketListener.onSocketExeption(e);
			}
		}

		try {
			int msg_type = readSmallEndianShort();
			int login_msg_netId = readSmallEndianInt();
			int msg_player_id = readSmallEndianInt();

			// 收到 401 消息且 netId 有效时，计算之后发送消息使用的 netId
			if (msg_type == 401 && login_msg_netId > 0)
			{
				// Example: player id 4001 and net id 3 give (4001 % 2000) * 3 = 3, and send()
				// writes this value into each later header.
				_netId = (msg_player_id % 2000) * login_msg_netId;				
			}			
			
			// 消息体长度 = 总长度 - 消息头（2 + 2 + 4 + 4）
			int bodyLenth = _messageLength - 2 - 2 - 4 - 4;
			if (bodyLenth < 0) {
				_messageLength = -1;
				throw new IOException("invalid message length: " + bodyLenth);
			}
			if (bodyLenth > _msgBuffer.length) {
				_msgBuffer = new byte[bodyLenth];
			}
			for (int i = 0; i < bodyLenth; i++) {
				_msgBuffer[i] = (byte) blockRead();
			}

			// The body is decoded as UTF-8 through _baos, which is reset straight after so the
			// next frame starts empty.
			_baos.write(_msgBuffer, 0, bodyLenth);
			String json_str = _baos.toString(ENCODING_STR);
			_baos.reset();
			// Clearing the length marks this frame as finished, so the next poll starts by reading
			// a new prefix.
			_messageLength = -1;
			JSONObject jsonObj = new JSONObject(json_str);

			Message msg = Message.obtain();
			msg.what = msg_type;
			msg.obj = jsonObj.optJSONArray(PROTOCOL_STR);
			return msg;
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}
	}

	/**
	 * Blocks until a byte arrives; end of stream raises an IOException instead of returning.
	 */
	private int blockRead() throws Exception {
		int value;
		while (true) {
			value = _inputStream.read();
			if (value != -1) {
				break;
			}
			throw new IOException("end of stream");
		}
		return value;
	}

	private int readSmallEndianInt() throws Exception {
		int b0 = blockRead();
		int b1 = blockRead();
		int b2 = blockRead();
		int b3 = blockRead();
		// Bytes arrive least significant first: the bytes 01 02 00 00 give 1 + 2 * 256 = 513.
		return b0 + (b1 << 8) + (b2 << 16) + (b3 << 24);
	}

	private short readSmallEndianShort() throws Exception {
		int b0 = blockRead();
		int b1 = blockRead();
		// The short cast makes values of 0x8000 and above negative; the caller masks the length
		// but not the message type.
		return (short) (b0 + (b1 << 8));
	}

	private void writeSmallEndianInt(OutputStream output, int value)
			throws IOException {
		int b0 = value;
		int b1 = value >> 8;
		int b2 = value >> 16;
		int b3 = value >> 24;
		// OutputStream.write keeps only the low eight bits of its argument, so each shifted value
		// emits one byte, lowest first.
		output.write(b0);
		output.write(b1);
		output.write(b2);
		output.write(b3);
	}

	private void writeSmallEndianShort(OutputStream output, short value)
			throws IOException {
		int b0 = value;
		int b1 = value >> 8;
		output.write(b0);
		output.write(b1);
	}
}
