/*
 * Lazily created singleton that moves voice clips over HTTP. Upload posts the freshly recorded
 * file and reports the server's key. Download fetches key.amr into a per-key file, and
 * copyVoiceFile stores the just-recorded clip under its key. The cache check in downloadVoice
 * relies on that per-key path, so a clip copied after upload or fetched once is not fetched again.
 * Network work runs on a new thread per call and reports back only through messages to the main
 * thread.
 */
package com.pelmebex.sanguo.view.chat.recordervoice;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Moves voice clips between this device and the connected server's file host (its brUrl, under
 * "voice/"). Work runs on a background thread; the results come back to the main thread as
 * -105 RECORDER_VOICE_UPLOAD (obj: the clip key, or "-1" on failure) and -106
 * RECORDER_VOICE_DOWNLOAD (obj: the key, once its file is on the device).
 */
public class RecorderVoiceNetHandle {
	private static final String TAG = "RecorderVoiceNetHandle";
	private static RecorderVoiceNetHandle m_Instance = null;

	public static RecorderVoiceNetHandle getInstance() {
		if (m_Instance == null) {
			m_Instance = new RecorderVoiceNetHandle();
		}
		return m_Instance;
	}

	private RecorderVoiceNetHandle() {
	}

	private String getVoiceUrl() {
		return ServerInfo.connectedServerInfo.getBrUrl() + "voice/";
	}

	/**
	 * Sends the clip just recorded (the default voice file); the server answers with its key.
	 */
	public void uploadVoice() {
		// URL and file are fixed before the thread starts, so the request goes to the server that
		// is connected at call time.
		final String url = getVoiceUrl() + "upload";
		final File file = new File(RecorderVoiceConstVar.getInstance().getDefaultVoiceFilePath());
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Stays -1 unless a 200 reply with a non-blank body arrives; -105 is posted in
				// every case, including after an IOException.
				String result = "-1";
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setDoOutput(true);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Content-Type", "audio/amr");
					OutputStream out = conn.getOutputStream();
					// copy closes the request stream, which ends the body before the response code
					// is read.
					copy(new FileInputStream(file), out);
					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
						ByteArrayOutputStream body = new ByteArrayOutputStream();
						copy(conn.getInputStream(), body);
						// The body is read as UTF-8 and trimmed, so surrounding whitespace or a
						// trailing newline is not part of the key.
						String key = body.toString("UTF-8").trim();
						if (key.length() > 0)
							result = key;
					}
				} catch (IOException e) {
					if (Log.enable) Log.e(TAG, "uploadVoice " + e);
				} finally {
					if (conn != null) conn.disconnect();
				}
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-105, result));
			}
		}).start();
	}

	/**
	 * Fetches the clip of voiceKey unless it is already on the device, then posts -106.
	 */
	public void downloadVoice(final String voiceKey) {
		final File file = new File(RecorderVoiceConstVar.getInstance().getFileVoiceFilePath(voiceKey));
		// An existing file counts as cached: -106 is posted at once, from the calling thread, with
		// no download.
		if (file.exists()) {
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-106, voiceKey));
			return;
		}
		final String url = getVoiceUrl() + voiceKey + ".amr";
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
						// -106 is posted only after a 200 body has been fully written and the file
						// closed.
						copy(conn.getInputStream(), new FileOutputStream(file));
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-106, voiceKey));
					}
				} catch (IOException e) {
					if (Log.enable) Log.e(TAG, "downloadVoice " + e);
					// Deletes a partly written file so the exists check above does not later take
					// it for a finished clip.
					file.delete();
				} finally {
					if (conn != null) conn.disconnect();
				}
			}
		}).start();
	}

	/**
	 * Keeps the clip just sent under its key, so playing one's own message needs no download.
	 */
	public void copyVoiceFile(String voiceKey) {
		try {
			// Runs on the calling thread; the file under the key is created or overwritten.
			copy(new FileInputStream(RecorderVoiceConstVar.getInstance().getDefaultVoiceFilePath()),
					new FileOutputStream(RecorderVoiceConstVar.getInstance().getFileVoiceFilePath(voiceKey)));
		} catch (IOException e) {
			if (Log.enable) Log.e(TAG, "copyVoiceFile " + e);
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
			// A ByteArrayOutputStream is left open so the caller can still read its bytes; the
			// loop above stops when read returns -1 at end of stream.
			if (!(out instanceof ByteArrayOutputStream)) out.close();
		}
	}
}
