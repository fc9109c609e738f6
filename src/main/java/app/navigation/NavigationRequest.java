/*
 * One mutable holder plays several unrelated roles, chosen by kind: 0 is a deep-link request of
 * data, action and MIME type; 1 is parallel animation lists built from masks; 2 and other
 * int-built kinds hold animation parameters plus an extra; 3 is a task with its copies; 4 is a
 * context for notification-open intents; 5 and 6 hold Koin containers with a scope or maps. Each
 * constructor fixes kind and fills uri, action and extra with that role's types. Methods cast
 * these fields without checking kind, so callers must use only the methods that match the
 * constructor they used, or a ClassCastException follows.
 */
package app.navigation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import animation.AnimationParams;
import app.task.TaskEntry;
import com.onesignal.NotificationOpenedReceiver;
import com.onesignal.NotificationOpenedReceiverAndroid22AndOlder;
import keyframe.PathAnimation;
import model.MaskEntry;
import util.ObjectUtils;
import style.ButtonStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.Koin;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public class NavigationRequest {
    // Selects which of the roles below this instance plays; the fields are read according to it.
    public int kind;

    public Object uri;
    public Object action;
    public Object extra;

    /**
     * For any kind other than 3, uri gets a fresh AnimationParams so that animate works, and
     * action stays null. Kind 3 instead gets two blank TaskEntry placeholders and an empty task
     * list, the same shapes the TaskEntry constructor sets up.
     */
    public NavigationRequest(int kind) {
        this.kind = kind;
        if (kind != 3) {
            uri = new AnimationParams<>();
            extra = null;
            return;
        }
        uri = new TaskEntry("", 0L, null);
        action = new TaskEntry("", 0L, null);
        extra = new ArrayList<>();
    }

    public NavigationRequest(Intent intent) {
        this.kind = 0;
        this.uri = intent.getData();
        this.action = intent.getAction();
        this.extra = intent.getType();
    }

    public NavigationRequest(Uri uri, String action, String type) {
        this.kind = 0;
        this.uri = uri;
        this.action = action;
        this.extra = type;
    }

    /**
     * Every element must be a MaskEntry. Index i of uri holds the path animation and index i of
     * action holds the opacity animation for the same mask, so the two lists stay parallel. extra
     * keeps the given list itself, and an empty list yields two empty lists.
     */
    public NavigationRequest(List list) {
        kind = 1;
        extra = list;
        uri = new ArrayList(list.size());
        action = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((List) uri).add(new PathAnimation(((MaskEntry) list.get(i)).path.keyframes));
            ((List) action).add(((MaskEntry) list.get(i)).opacity.createAnimation());
        }
    }

    public NavigationRequest(ButtonStyle buttonStyle) {
        kind = 2;
        uri = new AnimationParams<>();
        extra = buttonStyle;
    }

    /**
     * uri keeps the caller's task and action holds task.clone(). extra starts empty and is filled
     * only by clone().
     */
    public NavigationRequest(TaskEntry task) {
        kind = 3;
        uri = task;
        action = task.clone();
        extra = new ArrayList();
    }

    /**
     * uri and action hold two receiver activity classes, but createNotificationIntent targets only
     * the one in uri.
     */
    public NavigationRequest(Context context) {
        kind = 4;
        ObjectUtils.checkNotNullParameter("context", context);
        extra = context;
        uri = NotificationOpenedReceiver.class;
        action = NotificationOpenedReceiverAndroid22AndOlder.class;
    }

    /**
     * Valid only for kind 4, where extra is the Context and uri is the target class. SINGLE_TOP
     * with CLEAR_TOP reuses an instance of that activity already in the task and finishes those
     * above it, rather than stacking a new one.
     */
    public final Intent createNotificationIntent(int androidNotificationId) {
        Intent data = new Intent((Context) this.extra, (Class) this.uri)
                .putExtra("androidNotificationId", androidNotificationId)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ObjectUtils.checkNotNullExpressionValue("intent\n            .putE\u2026Y_CLEAR_TOP\n            )", data);
        return data;
    }

    public final PendingIntent createPendingIntent(Intent oneSignalIntent, int flags) {
        ObjectUtils.checkNotNullParameter("oneSignalIntent", oneSignalIntent);
        // The flags argument is passed as the request code, so different values give distinct
        // PendingIntents. UPDATE_CURRENT makes a matching existing one take the new extras, and
        // IMMUTABLE stops senders from filling in the intent.
        PendingIntent activity = PendingIntent.getActivity((Context) this.extra, flags, oneSignalIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return activity;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 3:
                // Going through the TaskEntry constructor sets uri to a clone and action to a
                // clone of that clone. Each task in the list is then cloned, in order, into the
                // new list, which starts empty.
                NavigationRequest navigationRequest = new NavigationRequest(((TaskEntry) this.uri).clone());
                for (TaskEntry task : (List<TaskEntry>) this.extra) {
                    ((List) navigationRequest.extra).add(task.clone());
                }
                return navigationRequest;
            default:
                return super.clone();
        }
    }

    public final Object animate(float fromX, float fromY, Object fromValue, Object toValue, float toX, float toY,
            float progress) {
        // Overwrites the shared AnimationParams in place rather than allocating one per call, so
        // anyone holding it sees the latest values. uri must be an AnimationParams, as it is after
        // the int constructor (kind not 3) or the ButtonStyle constructor.
        AnimationParams animationParams = (AnimationParams) this.uri;
        animationParams.fromX = fromX;
        animationParams.fromY = fromY;
        animationParams.fromValue = fromValue;
        animationParams.toValue = toValue;
        animationParams.toX = toX;
        animationParams.toY = toY;
        animationParams.progress = progress;
        // With the base getExtra, this returns the ButtonStyle for kind 2 and null for int-built
        // requests.
        return getExtra(animationParams);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Only kind 0 prints fields, and it skips null ones: with only action "A" set, the
                // result is "NavDeepLinkRequest{ action=A }".
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                if (this.uri != null) {
                    sb.append(" uri=");
                    sb.append(this.uri.toString());
                }
                if (this.action != null) {
                    sb.append(" action=");
                    sb.append((String) this.action);
                }
                if (this.extra != null) {
                    sb.append(" mimetype=");
                    sb.append((String) this.extra);
                }
                sb.append(" }");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public NavigationRequest(Koin container) {
        this.kind = 6;
        ObjectUtils.checkNotNullParameter("_koin", container);
        this.uri = container;
        // action is a ConcurrentHashMap while extra is a plain HashMap, so only action tolerates
        // concurrent access without outside locking.
        this.action = new ConcurrentHashMap();
        this.extra = new HashMap();
    }

    public NavigationRequest(Koin container, Scope scope) {
        // Delegates with null parameters, which leaves extra null.
        this(container, scope, null);
    }

    public NavigationRequest(Koin container, Scope scope, ParametersHolder parameters) {
        this.kind = 5;
        ObjectUtils.checkNotNullParameter("koin", container);
        ObjectUtils.checkNotNullParameter("scope", scope);
        this.uri = container;
        this.action = scope;
        this.extra = parameters;
    }

    /**
     * Ignores its argument and returns extra; because it is public and not final, a subclass may
     * override it to compute what animate returns.
     */
    public Object getExtra(AnimationParams animationParams) {
        return this.extra;
    }
}
