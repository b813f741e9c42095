/*
 * Keeps the name lists in static fields, so all RandomName instances share them. loadData fills
 * each list only while it is null, and clear resets all three. The getters return null before
 * loadData or after clear, and an empty array when a file could not be loaded.
 */
package com.pelmebex.sanguo.common;

import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

/**
 * Random role names (a family name plus a given name) and the name filter, read from the assets
 * once by loadData and kept until clear(). All three files are JSON string arrays; each filter
 * entry is a regular expression matched case-insensitively anywhere in a name.
 */
public class RandomName {

	public static final String FORMS_NAME_FILE_PATH = "common/randomName/forms_name.json";
	public static final String M_NAME_FILE_PATH = "common/randomName/m_name.json";

	private static String[] _formsName = null;
	private static String[] _mname = null;
	private static String[] _nameSensitiv = null;

	/** Loads whatever is not loaded yet; a missing file gives an empty list. */
	public void loadData() {
		AssetsFileLoader loader = AssetsFileLoader.getInstance();
		if (_formsName == null) {
			_formsName = orEmpty(loader.loadFromJsonFile(String[].class, FORMS_NAME_FILE_PATH));
		}
		if (_mname == null) {
			_mname = orEmpty(loader.loadFromJsonFile(String[].class, M_NAME_FILE_PATH));
		}
		// The filter path is chosen only when this list is first loaded; a later change of the
		// setting takes effect only after clear and another loadData.
		if (_nameSensitiv == null) {
			// The same switch as the chat filter chooses the stricter list.
			String path = PathDefine.SENSITIVE_REFUSED_FILE_PATH;
			// Without a server setting the standard list is used.
			if (ServerInfo.setting != null && ServerInfo.setting.other.isBsFilt()) {
				path = PathDefine.SENSITIVE_BS_REFUSED_FILE_PATH;
			}
			_nameSensitiv = orEmpty(loader.loadFromJsonFile(String[].class, path));
		}
	}

	private static String[] orEmpty(String[] a) {
		return a == null ? new String[0] : a;
	}

	/** Family names. */
	public static String[] getFormsName() {
		return _formsName;
	}

	/** Given names. */
	public static String[] getMname() {
		return _mname;
	}

	/** Regular expressions a role or team name must not match. */
	public static String[] getNameSensitiv() {
		return _nameSensitiv;
	}

	/** Frees the lists once the role exists; loadData reads them again when needed. */
	public static void clear() {
		_formsName = null;
		_mname = null;
		_nameSensitiv = null;
	}
}
