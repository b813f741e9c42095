/*
 * Renders HTML markup in a TextView and can turn face codes found in the text (never inside tags)
 * into img tags whose source is a drawable name. replaceFaces rewrites the markup first, then
 * Html.fromHtml parses it with _imageGetter, which resolves each name and scales it to the text
 * size. With a length limit, visible characters are counted so that a face or an entity counts
 * once and a tag counts zero.
 */
package com.pelmebex.sanguo.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Map;

/**
 * A TextView for HTML markup with chat faces: each face code of the face table
 * (c_common/chat/face.json rows {code, drawable name}) becomes the drawable, sized to the line.
 */
public class FaceText extends TextView {

	public FaceText(Context context) {
		super(context);
	}

	public FaceText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FaceText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private final Html.ImageGetter _imageGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			// source is the drawable name written into the img tag by replaceFaces; an unknown
			// name gives id 0 and no image.
			int resId = getResources().getIdentifier(source, "drawable", getContext().getPackageName());
			if (resId == 0) {
				return null;
			}
			Drawable d = getResources().getDrawable(resId);
			// A square 1.5 times the text size, e.g. 20px text gives a 30x30 face.
			int size = (int) (getTextSize() * 1.5f);
			d.setBounds(0, 0, size, size);
			return d;
		}
	};

	/** Shows markup without faces. */
	public void setFaceText(String html) {
		setText(Html.fromHtml(html));
	}

	/** Shows markup with the face codes of faceMap (code to drawable name) drawn as images. */
	public void setFaceText(Map<String, String> faceMap, String html) {
		// Integer.MAX_VALUE means the text is never cut; the face flag is thrown away.
		setText(Html.fromHtml(replaceFaces(faceMap, html, Integer.MAX_VALUE, new boolean[1]), _imageGetter, null));
	}

	/**
	 * Like setFaceText(faceMap, html), keeping at most maxLen visible characters (a face counts as
	 * one) and marking a cut with "...". Returns true when a face image was placed.
	 */
	public boolean setFaceText(Map<String, String> faceMap, String html, int maxLen) {
		boolean[] hasFace = new boolean[1];
		setText(Html.fromHtml(replaceFaces(faceMap, html, maxLen, hasFace), _imageGetter, null));
		return hasFace[0];
	}

	/** Replaces face codes outside tags with img tags and cuts after maxLen visible characters. */
	private static String replaceFaces(Map<String, String> faceMap, String html, int maxLen, boolean[] hasFace) {
		StringBuilder sb = new StringBuilder();
		int visible = 0;
		int i = 0;
		int n = html.length();
		while (i < n) {
			char c = html.charAt(i);
			// Tags are copied whole and not counted; an unclosed '<' copies the rest of the
			// markup.
			if (c == '<') {
				int end = html.indexOf('>', i);
				if (end < 0) {
					end = n - 1;
				}
				sb.append(html, i, end + 1);
				i = end + 1;
				continue;
			}
			// The cut happens only when another visible character follows, so text exactly maxLen
			// long gets no "...", and tags right after the last kept character still go out, e.g.
			// maxLen 2 on "ab<b>c</b>" gives "ab<b>...".
			if (visible >= maxLen) {
				sb.append("...");
				break;
			}
			String code = faceMap == null ? null : matchFace(faceMap, html, i);
			if (code != null) {
				sb.append("<img src=\"").append(faceMap.get(code)).append("\"/>");
				hasFace[0] = true;
				i += code.length();
			} else if (c == '&') {
				int end = html.indexOf(';', i);
				// An entity counts as one character when ';' is at most 8 chars away, e.g.
				// "&amp;"; otherwise only the '&' is copied.
				end = end < 0 || end - i > 8 ? i : end;
				sb.append(html, i, end + 1);
				i = end + 1;
			} else {
				sb.append(c);
				i++;
			}
			visible++;
		}
		return sb.toString();
	}

	/** The longest face code starting at index i, or null. */
	private static String matchFace(Map<String, String> faceMap, String text, int i) {
		// The longest code wins, so a code that is a prefix of another, like ":)" and ":))", does
		// not hide it; empty keys are skipped.
		String best = null;
		for (String code : faceMap.keySet()) {
			if (code.length() > 0 && text.startsWith(code, i) && (best == null || code.length() > best.length())) {
				best = code;
			}
		}
		return best;
	}
}
