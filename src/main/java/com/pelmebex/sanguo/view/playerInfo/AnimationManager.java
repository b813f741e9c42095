/*
 * Keeps one static map from event type to its flash animation. addAnimation overwrites any earlier
 * entry for the same type. getAnimationByEventType looks the entry up so the caller can stop that
 * animation.
 */
package com.pelmebex.sanguo.view.playerInfo;

import android.graphics.drawable.AnimationDrawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the running icon flash animations of the player panels, keyed by event type, so
 * that a later cancel for that event type can stop the animation. A new one replaces the old.
 */
public class AnimationManager {
	/**
	 * The map is static, so its entries last for the whole process and keep their drawables
	 * referenced until they are replaced.
	 */
	private static final Map<Integer, AnimationDrawable> animations = new HashMap<Integer, AnimationDrawable>();

	public static void addAnimation(int eventType, AnimationDrawable animationDrawable) {
		animations.put(eventType, animationDrawable);
	}

	/** @return the animation registered for eventType, or null */
	public static AnimationDrawable getAnimationByEventType(int eventType) {
		return animations.get(eventType);
	}
}
