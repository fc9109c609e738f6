/*
 * Builds the main screen by inflating its layout, switching the launcher to PLUG mode and logging
 * a back-action analytics event.
 */
package com.ralvovex.herow.view.activity;

import app.launch.Launcher;
import app.launch.LaunchMode;

import analytics.logging.AnalyticsLogger;

import app.webaction.BackAction;

import base.BaseActivity;

import util.ObjectUtils;

import android.os.Bundle;

import com.ralvovex.herow.R;

public final class MainActivity extends BaseActivity {
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_main);
		// Checks that PLUG is non-null before it is assigned to the static Launcher.mode.
		ObjectUtils.checkNotNull("<set-?>", LaunchMode.PLUG);
		Launcher.mode = LaunchMode.PLUG;
		AnalyticsLogger.logEvent(BackAction.INSTANCE);
	}
}
