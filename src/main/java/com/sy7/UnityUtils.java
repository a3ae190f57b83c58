/*
 * Sends string messages from Java into Unity scripts through UnityPlayer.UnitySendMessage, to the
 * "Main Camera" game object unless setDefaultCallbackGameObj replaces it. Lua events go to
 * HandleNativeCall as a JSON array of event and data, for example ["login",""].
 */
package com.sy7;

import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;

public class UnityUtils
{
	/**
	 * Shared static target, so a change affects every later call that omits a game object.
	 */
	private static String defaultGameObj = "Main Camera";

	public static void setDefaultCallbackGameObj(String defaultGameObj)
	{
		UnityUtils.defaultGameObj = defaultGameObj;
	}

	public static void call(String target, String msg)
	{
		UnityPlayer.UnitySendMessage(defaultGameObj, target, msg);
	}

	public static void call(String target, String msg, String gameObj)
	{
		UnityPlayer.UnitySendMessage(gameObj, target, msg);
	}

	public static void SendLuaEvent(String event, String dataJson)
	{
		JSONArray array = new JSONArray();
		array.put(event);
		array.put(dataJson);
		UnityPlayer.UnitySendMessage(defaultGameObj, "HandleNativeCall", array.toString());
	}

	public static void SendLuaEvent(String event)
	{
		SendLuaEvent(event, "");
	}
	
}
