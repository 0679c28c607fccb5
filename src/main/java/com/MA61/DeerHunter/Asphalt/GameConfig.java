/*
 * Resolves ad and channel settings and keeps user settings. Each ad lookup first asks the Umeng
 * online config (MobclickAgent.getConfigParams) for a key. It falls back to values in Const when
 * the result is null or empty, or when the call throws. The channel comes from the UMENG_CHANNEL
 * manifest meta-data. initialize stores the Context in Const and opens the "user_settings"
 * preferences, so it must run before any settings getter or setter and before the remote lookups,
 * which read Const.getContext().
 */
package com.MA61.DeerHunter.Asphalt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GameConfig {
	private static final String TAG = "GameConfig";

	/**
	 * Both stay null until initialize runs; every setter writes through the one shared editor and
	 * commits right away.
	 */
	private static SharedPreferences _pref = null;

	private static SharedPreferences.Editor _editor = null;

	public static String getMarketDevName() {
		String devName = Const.DevName;
		try {
			devName=MobclickAgent.getConfigParams(Const.getContext(), "DevName");
			if (devName == null || "".equals(devName)) {
				devName = Const.DevName;
			}
		} catch (Exception e) {
			e.printStackTrace();
			devName = Const.DevName;
		}
		return devName;
	}


	/**
	 * The test ignores case, so both fallback spellings that getAdType can return count as admob.
	 */
	public static boolean isShowAdmob() {
		return getAdType().equalsIgnoreCase("admob");
	}

	/**
	 * Both empty-value fallbacks and the exception fallback give the same word in different case,
	 * and isShowAdmob ignores the case.
	 */
	public static String getAdType() {
		String adtype = "";
		try {
			adtype=MobclickAgent.getConfigParams(Const.getContext(), "adtype");
			if (adtype == null || "".equals(adtype)) {
				if (Const.AD_Chooser.equals("")) {
					adtype = "Admob";
				}else {
					adtype = "admob";
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
			adtype = "Admob";
		}		
		return adtype;
	}
	

	/**
	 * The remote "admobId" wins when it is non-empty. Otherwise the channel is looked up in
	 * Const.HmAdmobId: for example, "androidmarket" or "safe" finds an entry. Any other channel
	 * falls through to the next branch.
	 */
	public static String getAdmobId() {
		String admobId = "";
		try {
            admobId=MobclickAgent.getConfigParams(Const.getContext(), "admobId");
			if (admobId == null || admobId.equals("")) {
                // getUMENG_CHANNEL reads the package meta-data again on each call, so this branch
                // reads it twice.
                if (Const.HmAdmobId.get(GameConfig.getUMENG_CHANNEL()) != null) {
                    admobId = Const.HmAdmobId.get(GameConfig.getUMENG_CHANNEL());
                } else {
                    String safeAdmobId = Const.HmAdmobId.get(
                            Const.ChannelSafeName);
                    // For an unmapped channel, the "safe" entry is used unless the channel counts
                    // as Google Play or that entry is absent; in either of those cases
                    // Const.AdmobId is used.
                    if (isGooglePlayChannel() || safeAdmobId == null) {
                        admobId = Const.AdmobId;
                    } else {
                        admobId = safeAdmobId;
                    }
                }
			}
		} catch (Exception e) {
			e.printStackTrace();
			admobId = Const.AdmobId;
		}		
		return admobId;
	}	
	
	public static String getAdmobFullAdId() {
		String admobId = "";
		try {
            admobId=MobclickAgent.getConfigParams(Const.getContext(), "admobFullAdId");
			if (admobId == null || admobId.equals("")) {
                admobId = Const.AdmobFullAdId;
			}
		} catch (Exception e) {
			e.printStackTrace();
            admobId = Const.AdmobFullAdId;
		}		
		return admobId;
	}	


    /**
     * Returns the trimmed, lower-cased manifest value, so " Samsung " becomes "samsung". If the
     * meta-data or key is missing, the null dereference is caught, and any exception leaves the
     * "androidmarket" default.
     */
    @SuppressLint("DefaultLocale")
    public static String getUMENG_CHANNEL() {
        String
                UMENG_CHANNEL_ID = Const.ChannelAndroidMarketName;
        try {
            ApplicationInfo appInfo = Const
                    .getContext()
                    .getPackageManager()
                    .getApplicationInfo(Const.getContext().getPackageName(),
                            PackageManager.GET_META_DATA);
            UMENG_CHANNEL_ID = appInfo.metaData.getString("UMENG_CHANNEL")
                    .toLowerCase().trim();
        } catch (Exception e) {
        }
        return UMENG_CHANNEL_ID;
    }

    public static boolean isAmazon() {
        return ("amazon").equalsIgnoreCase(GameConfig.getUMENG_CHANNEL());
    }


    public static boolean isSamSungChannel() {
        return ("samsung").equalsIgnoreCase(GameConfig.getUMENG_CHANNEL());
    }


    /**
     * Because getUMENG_CHANNEL defaults to "androidmarket", a build without the meta-data is
     * treated as this channel.
     */
    public static boolean isGooglePlayChannel() {
        return (Const.ChannelAndroidMarketName).equalsIgnoreCase(GameConfig.getUMENG_CHANNEL());
    }

	// On the Samsung channel, ads stay hidden until ADShow_Date.
	@SuppressLint("SimpleDateFormat")
    public static boolean isADShow() {
		boolean isAdShow = true;
		if (isSamSungChannel()) {
		
			Date nowdate = new Date();
			// The yyyy-MM-dd format is fixed-width and zero-padded, so comparing strings orders
			// the dates the same way comparing the dates would.
			String nowdatestr = new SimpleDateFormat("yyyy-MM-dd").format(nowdate);
			int check = Const.ADShow_Date.compareTo(nowdatestr);
			// Positive only while today is before the configured date; on that date the result is
			// 0 and ads show.
			if (check>0) {
				isAdShow = false;
			}
			
		}
		return isAdShow;
	}


	/**
	 * Must be the first call into this class and into Const's context; the editor made here is
	 * reused by every setter.
	 */
	public static void initialize(Context mContext) {
		Const.setContext(mContext);
		_pref = Const.getContext().getSharedPreferences("user_settings",
				Context.MODE_PRIVATE);

		_editor = _pref.edit();
	}

	public static void setSoundMode(boolean isOn) {

		_editor.putBoolean(Const.SoundModeName, isOn);
		_editor.commit();
	}

	public static boolean getSoundMode() {
		// Defaults to true when the user has never set it; the vibration getter does the same.
		return _pref.getBoolean(Const.SoundModeName, true);
	}

	public static void setVibrationMode(boolean isOn) {
		_editor.putBoolean(Const.VibrationModeName, isOn);
		_editor.commit();
	}

	public static boolean getVibrationMode() {
		return _pref.getBoolean(Const.VibrationModeName, true);
	}


	public static int getPicGalleryConfig() {
		// Returns 1 when "mode" was never saved.
		return _pref.getInt("mode", 1);
	}

	public static void savePicGalleryConfig(int mode) {

		_editor.putInt("mode", mode);
		_editor.commit();
	}
	
	public static int getJigsawLevel() {
		// Returns 4 when "Jigsaw" was never saved.
		return _pref.getInt("Jigsaw", 4);
	}
	
	public static void setJigsawLevel(int mode) {
		_editor.putInt("Jigsaw", mode);
		_editor.commit();
	}



}
