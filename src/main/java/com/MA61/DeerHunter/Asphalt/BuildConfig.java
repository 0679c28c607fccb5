package com.MA61.DeerHunter.Asphalt;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
