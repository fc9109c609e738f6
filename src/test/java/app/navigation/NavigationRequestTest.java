/*
 * Tests NavigationRequest under its several constructors, each of which fills the same uri, action
 * and extra fields with a different kind of value. These values are deep-link parts, parallel mask
 * animation lists, an animation frame, a task list or a notification context. The tests read the
 * fields back by casting each to the type its constructor stores. The last test covers two
 * singleton animation actions in the same package.
 */
package app.navigation;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import animation.AnimationParams;
import app.task.TaskEntry;
import com.onesignal.NotificationOpenedReceiver;
import java.util.Arrays;
import java.util.List;
import keyframe.PathAnimation;
import model.AnimatableValue;
import model.MaskEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import style.ButtonStyle;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavigationRequestTest {
    @Test
    public void deepLinkTextLeavesOutNullParts() {
        // Only non-null parts appear in the text, so a null mime type is dropped and an Intent
        // carrying only a type yields just the mimetype part.
        assertEquals("NavDeepLinkRequest{ uri=app://quiz/1 action=VIEW }",
                new NavigationRequest(Uri.parse("app://quiz/1"), "VIEW", null).toString());
        assertEquals("NavDeepLinkRequest{ mimetype=text/plain }",
                new NavigationRequest(new Intent().setType("text/plain")).toString());
    }

    @Test
    public void maskAnimationsAreParallelLists() {
        // Each mask gives two animatable values: the paths go to uri and the opacities to action.
        // Both lists are indexed as the masks are, so the second mask's values sit at index 1.
        List<?> path = Arrays.asList("p"), opacity = Arrays.asList(1);
        MaskEntry other = new MaskEntry(new AnimatableValue(null), new AnimatableValue(null));
        NavigationRequest request = new NavigationRequest(Arrays.asList(other,
                new MaskEntry(new AnimatableValue(path), new AnimatableValue(opacity))));
        assertSame(path, ((List<PathAnimation>) request.uri).get(1).keyframes);
        assertSame(opacity, ((List<PathAnimation>) request.action).get(1).keyframes);
    }

    @Test
    public void animateFillsTheFrameAndReturnsTheValue() {
        ButtonStyle style = new ButtonStyle();
        NavigationRequest request = new NavigationRequest(style);
        // animate stores the 0.5 progress in the frame held in uri and returns the style given to
        // the constructor; a request built from an int returns null.
        assertSame(style, request.animate(1f, 2f, "from", "to", 3f, 4f, 0.5f));
        assertEquals(0.5f, ((AnimationParams<?>) request.uri).progress, 0f);
        assertNull(new NavigationRequest(0).animate(0f, 0f, null, null, 0f, 0f, 0f));
    }

    @Test
    public void cloneCopiesEveryTask() throws Exception {
        // The extra list starts empty, so the child added by hand becomes its first item.
        NavigationRequest request = new NavigationRequest(new TaskEntry("root", 5L, null));
        ((List<TaskEntry>) request.extra).add(new TaskEntry("child", 7L, null));
        // clone copies deeply: uri is a new object, and each task in extra is a separate copy that
        // keeps its start time of 7.
        NavigationRequest copy = (NavigationRequest) request.clone();
        assertNotSame(request.uri, copy.uri);
        TaskEntry child = ((List<TaskEntry>) copy.extra).get(0);
        assertNotSame(((List<?>) request.extra).get(0), child);
        assertEquals(7L, child.startMillis);
    }

    @Test
    public void notificationIntentsTargetTheOpenReceiver() {
        Context context = RuntimeEnvironment.getApplication();
        NavigationRequest request = new NavigationRequest(context);
        // The intent targets NotificationOpenedReceiver, carries the id as androidNotificationId
        // and has exactly the single-top and clear-top flags; resolveActivity shows it resolves as
        // an activity.
        Intent intent = request.createNotificationIntent(42);
        assertEquals(NotificationOpenedReceiver.class.getName(), intent.getComponent().getClassName());
        assertEquals(42, intent.getIntExtra("androidNotificationId", 0));
        assertNotNull(context.getPackageManager().resolveActivity(intent, 0));
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        // Pending intents compare equal for the same request code and differ for another code, so
        // the code keeps notifications apart.
        PendingIntent first = request.createPendingIntent(intent, 1);
        assertEquals(first, request.createPendingIntent(intent, 1));
        assertNotEquals(first, request.createPendingIntent(intent, 2));
    }

    @Test
    public void animationActions() {
        AnimationScope anim = new AnimationScope();
        // The reset action sets both target and count to 0, and the select action returns the
        // host's value as it is.
        ResetAnimationAction.INSTANCE.invoke(anim);
        assertEquals(0, anim.target);
        assertEquals(0, anim.count);
        PasswordToggleHost host = new PasswordToggleHost();
        host.value = "shown";
        assertEquals("shown", SelectValueAction.INSTANCE.invoke(host));
    }
}
