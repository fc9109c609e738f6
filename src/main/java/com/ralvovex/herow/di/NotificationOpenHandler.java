/*
 * Handles a tapped OneSignal push notification by reading its launch URL and turning it into a
 * service-screen request. The URL is dropped if it is missing, blank, equal to a stored resource
 * string, or not URL-like. Otherwise a web action chosen from Launcher.mode is logged, and an
 * Intent for ServiceActivity carrying the URL is stored in Launcher.intent. The activity is
 * started here only when the mode is WEB.
 */
package com.ralvovex.herow.di;

import app.attribution.ValueType;

import util.ObjectUtils;

import strings.StringResources;

import kotlin.text.StringsKt;

import android.app.Application;
import android.content.Intent;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.ralvovex.herow.view.service.ServiceActivity;
import com.onesignal.OneSignal;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;

import analytics.logging.AnalyticsLogger;

import app.launch.LaunchMode;
import app.launch.Launcher;

import app.webaction.OpenPush;
import app.webaction.WebAction;

public final class NotificationOpenHandler implements OneSignal.OSNotificationOpenedHandler {
	public final Application application;

	public NotificationOpenHandler(Application application) {
		this.application = application;
	}

	@Override
	public final void notificationOpened(OSNotificationOpenedResult openedResult) {
		String launchUrl = null;
		if (openedResult != null) {
			OSNotification content = openedResult.notification;
			if (content != null) {
				launchUrl = content.launchURL;
			}
		}
		// Null and blank URLs return first, so the later prefix and pattern checks always receive
		// real text.
		if ((launchUrl == null || StringsKt.isBlank(launchUrl)) || ObjectUtils.areEqual(launchUrl, StringResources.get("pixm"))) {
			return;
		}
		// A URL passes if it has the resource prefix (case-sensitive, since ignoreCase is false),
		// is http or https, or matches Patterns.WEB_URL.
		if (!(StringsKt.startsWith(launchUrl, StringResources.get("yki."), false) || URLUtil.isHttpsUrl(launchUrl) || URLUtil.isHttpUrl(launchUrl) || Patterns.WEB_URL.matcher(launchUrl).matches())) {
			return;
		}
		WebAction webAction;
		// Ordinal 0 gives an OpenPush and ordinal 2 gives a PushInTime that carries the mode; any
		// other ordinal returns before logging or storing an intent.
		int ordinal = Launcher.mode.ordinal();
		if (ordinal != 0) {
			if (ordinal != 2) {
				return;
			}
			webAction = new WebAction.PushInTime(launchUrl, Launcher.mode);
		} else {
			webAction = new OpenPush(launchUrl);
		}
		AnalyticsLogger.logEvent(webAction);
		Intent intent = new Intent(this.application, ServiceActivity.class);
		// NEW_TASK is needed when starting from an Application context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra(ValueType.STRING.typeName, launchUrl);
		intent.putExtra(ValueType.SERVICE_BOOLEAN.typeName, true);
		// The intent is stored even when it is not launched below.
		Launcher.intent = intent;
		if (Launcher.mode == LaunchMode.WEB) {
			Launcher.launch(this.application, null, false, null);
		}
	}
}
