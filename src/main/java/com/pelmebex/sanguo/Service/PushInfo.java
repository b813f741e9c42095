/*
 * Plain holder for one notification. Gson fills the fields that have no setter through reflection.
 * A local push built with the constructors therefore keeps url null, time 0 and versions null.
 */
package com.pelmebex.sanguo.Service;

/**
 * One notification: built locally by ServiceReceiver, or parsed (Gson, keys are the field names)
 * from the push URL's JSON array.
 */
public class PushInfo {
	/** Notification id; a later push with the same id replaces the shown one. */
	private int id;
	private String title;
	private String message;
	/** Opened in the browser when set, otherwise the game starts. */
	private String url;
	/** Publication time in milliseconds; only pushes newer than the last shown one appear. */
	private long time;
	/** Client versionCodes the push is meant for; empty or missing means all. */
	private int[] versions;

	/**
	 * Sets id 0, so local pushes built this way all replace one another.
	 */
	public PushInfo(String title, String message) {
		this(0, title, message);
	}

	public PushInfo(int id, String title, String message) {
		this.id = id;
		this.title = title;
		this.message = message;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getUrl() {
		return url;
	}

	public long getTime() {
		return time;
	}

	public int[] getVersions() {
		return versions;
	}
}
