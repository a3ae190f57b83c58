/*
 * Static helpers for the Unity-hosted Android activity: device and package info, toasts and
 * confirm dialogs posted to the UI thread, MD5 hashing and whole-file reads and writes. Every
 * method that touches Android reaches it through UnityPlayer.currentActivity, so a running Unity
 * activity is required. Results go back to scripts through UnityUtils.call, which targets the
 * default callback game object. Most methods swallow exceptions and report failure as "unknown",
 * "", null or false.
 */
package com.sy7;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class ActivityUtils
{
	/**
	 * Unity method name that receives APM reports from sendApm.
	 */
	private static final String CALLBACK_CallApmSystem = "CallApmSystem";
    /**
     * Unity method name that receives button results from the callback form of showConfirm.
     */
    private static final String CALLBACK_SHOW_CONFIRM = "callback_showConfirm";
    
    public static Boolean isAqyStart = false;
    public static String getOSVersion()
	{
		return Build.VERSION.RELEASE;
	}

	public static String getMno()
	{
		TelephonyManager manager = (TelephonyManager) UnityPlayer.currentActivity.getSystemService(Context.TELEPHONY_SERVICE);
		// The operator name is read only when the SIM is ready; any other SIM state gives
		// "unknown".
		if (manager.getSimState() == TelephonyManager.SIM_STATE_READY)
		{

			return manager.getSimOperatorName();
		}
		else
		{
			return "unknown";
		}
	}

	public static String getVersionCode()
	{
		String str = "unknown";
		try
		{
			PackageManager manager = UnityPlayer.currentActivity.getPackageManager();
			PackageInfo info = manager.getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0);
			// versionCode is an int, so concatenating "" turns it into text; if the lookup throws,
			// the value stays "unknown".
			str = info.versionCode + "";
		}
		catch (Exception e)
		{
		}
		
		return str;
	}
	public static String getVersionName()
	{
		String str = "unknown";
		try
		{
			PackageManager manager = UnityPlayer.currentActivity.getPackageManager();
			PackageInfo info = manager.getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0);
			str = info.versionName;
		}
		catch (Exception e)
		{
		}
		
		return str;
	}

	public static void sendApm(final int category,final int level,final int stack,final String msg)
	{
		try
		{
			// Fields are joined with '^' in the order category, level, stack, msg, so category 2,
			// level 1, stack 0 and msg "oom" send "2^1^0^oom".
			UnityUtils.call(CALLBACK_CallApmSystem, category+"^"+level+"^"+stack+"^"+msg);
		}
		catch (Exception e)
		{
		}
	}

	public static void simpleExit()
	{
		UnityPlayer.currentActivity.finish();
		// finish alone only closes the activity; killing its own pid then ends the whole process
		// at once.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	public static void toast(final String msg)
	{
		// A toast has to be built on the UI thread, so posting it lets any thread call this.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				Toast.makeText(UnityPlayer.currentActivity, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	public static void showConfirm(
		final String title,
		final String msg,
		final String ok,
		final String cancel,
		final DialogInterface.OnClickListener onClickHandler
	)
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
				
				builder.setTitle(title);
				builder.setMessage(msg);
				builder.setIcon(android.R.drawable.ic_dialog_info);
				builder.setPositiveButton(ok, onClickHandler);
				// An empty cancel string gives a one-button dialog; cancel must not be null,
				// because equals is called on it.
				if (!cancel.equals(""))
				{
					builder.setNegativeButton(cancel, onClickHandler);
				}
				
				AlertDialog dialog = builder.create();
				// With outside touches and the back key both disabled, the dialog closes only
				// through one of its buttons.
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
			}

		});
	}

	public static void showConfirm(
		String title,
		String msg,
		String ok,
		DialogInterface.OnClickListener onClickHandler
	)
	{
		// Passing "" for cancel selects the one-button layout.
		showConfirm(title, msg, ok, "", onClickHandler);
	}

	public static void showConfirm(
		String title,
		String msg,
		String ok,
		String cancel,
		final String callback
	)
	{
		// The callback id comes back to Unity with "\n1" for OK or "\n0" for cancel, so "quit"
		// plus cancel sends "quit\n0".
		showConfirm(title, msg, ok, cancel, new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				if (which == DialogInterface.BUTTON_POSITIVE)
				{
					UnityUtils.call(CALLBACK_SHOW_CONFIRM, callback + "\n1");
				}
				else if (which == DialogInterface.BUTTON_NEGATIVE)
				{
					UnityUtils.call(CALLBACK_SHOW_CONFIRM, callback + "\n0");
				}
			}

		});
	}

	public static String getMd5(byte[] bytes)
	{
		String md5 = "";
		try
		{
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(bytes);
			
			// Signum 1 keeps the digest non-negative, and toString(16) drops leading zeros, so a
			// digest starting with byte 0x0a yields 31 hex digits and the loop prepends one "0" to
			// reach 32.
			BigInteger i = new BigInteger(1, digest.digest());
			md5 = i.toString(16);
			while (md5.length() < 32)
			{
				md5 = "0" + md5;
			}
		}
		catch (Exception e)
		{
			
		}
		return md5;
	}

	public static String getMd5(File file)
	{
		String md5 = "";
		try
		{
			// If getFile returns null, hashing fails inside the byte-array overload, which returns
			// "".
			md5 = getMd5(getFile(file));
		}
		catch (Exception e)
		{}
		return md5;
	}

	public static byte[] getFile(File file)
	{
		byte[] bytes = null;
		try
		{
			FileInputStream is = new FileInputStream(file);
			// The buffer is sized from available() and filled by a single read; any exception
			// gives null.
			bytes = new byte[is.available()];
			is.read(bytes);
			is.close();
		}
		catch (Exception e)
		{
			bytes = null;
		}
		return bytes;
	}

	public static byte[] getAssetsFile(String path)
	{
		byte[] bytes = null;
		try
		{
			// The path is relative to the APK's assets folder.
			InputStream is = UnityPlayer.currentActivity.getAssets().open(path);
			bytes = new byte[is.available()];
			is.read(bytes);
			is.close();
		}
		catch (Exception e)
		{
			bytes = null;
		}
		return bytes;
	}

	public static boolean writeFile(File file, byte[] bytes)
	{
		boolean ok = false;
		try
		{
			// Any existing file is overwritten; true is returned only after write, flush and close
			// all succeed.
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(bytes);
			fos.flush();
			fos.close();
			ok = true;
		}
		catch (Exception e)
		{
			
		}
		return ok;
	}

}
