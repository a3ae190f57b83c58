// Stand-in for Unity's player (the engine is not in this source): holds the current activity,
// and keeps and prints each message sent to the game, where a run or a test can read it.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {

	public static Activity currentActivity;
	/** Each message as "gameObject.method(message)", oldest first. */
	public static final List<String> messages = new ArrayList<String>();

	/**
	 * Only logs; Unity delivers it to the named GameObject.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		String sent = gameObject + "." + method + "(" + message + ")";
		messages.add(sent);
		System.out.println("Unity received: " + sent);
	}
}
