/*
 * Base type for named actions: each subclass passes a resolved name, a priority, parameter pairs
 * and a flags mask to the constructor, which derives enabled and the final priority from the mask.
 * The nested Permission and PushInTime add their own fields and value-style equals, hashCode and
 * toString. The base class overrides none of these, so subclasses that add none compare by
 * identity.
 */
package app.webaction;

import strings.StringResources;
import app.launch.LaunchMode;

import kotlin.Pair;
import util.ObjectUtils;

public abstract class WebAction {
    public final boolean enabled;
    public final String name;
    /**
     * Stored as given, not copied; subclasses pass name-value pairs, or an empty array when there
     * are none.
     */
    public final Pair<String, Object>[] params;
    public final int priority;

    public static final class Permission extends WebAction {
        public final Boolean granted;
        public final String permission;

        public Permission(String permission, Boolean granted) {
            // The key passed to resolve embeds the permission string between two ¦ characters, so
            // the name varies with the permission; granted is the only parameter.
            super(StringResources.Strings.resolve("rsdnvwpbse_¦" + permission + '¦'), 0, new Pair[]{new Pair(StringResources.Strings.resolve("ifmogia"), granted)}, 6);
            this.permission = permission;
            this.granted = granted;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Permission)) {
                return false;
            }
            Permission other = (Permission) obj;
            if (!ObjectUtils.equals(permission, other.permission)) {
                return false;
            }
            if (!ObjectUtils.equals(granted, other.granted)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null granted adds 0, so a permission p with null granted hashes to
            // p.hashCode()*31.
            int result = permission.hashCode() * 31;
            Boolean bool = granted;
            return result + (bool == null ? 0 : bool.hashCode());
        }

        @Override
        public final String toString() {
            return "Permission(permission=" + permission + ", granted=" + granted + ")";
        }
    }

    public static final class PushInTime extends WebAction {
        public final LaunchMode pushFromScreen;
        public final String url;

        public PushInTime(String url, LaunchMode pushFromScreen) {
            // Arguments to super are evaluated before any field is set, so the screen path is read
            // through the static screenPath helper; flags 4 leave this action disabled at priority
            // 2.
            super(StringResources.Strings.resolve("riei_vr_qbqv"), 0, new Pair[]{new Pair(StringResources.Strings.resolve("wfx"), url), new Pair(StringResources.Strings.resolve("riei_svlf_wtjxlr"), screenPath(pushFromScreen))}, 4);
            this.url = url;
            this.pushFromScreen = pushFromScreen;
        }

        // Rejects a null screen before its path is read for the parameters.
        private static String screenPath(LaunchMode pushFromScreen) {
            ObjectUtils.checkNotNullParameter("pushFromScreen", pushFromScreen);
            return pushFromScreen.path;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PushInTime)) {
                return false;
            }
            PushInTime other = (PushInTime) obj;
            if (!ObjectUtils.equals(url, other.url)) {
                return false;
            }
            // The screens are compared by identity, not by equals.
            return pushFromScreen == other.pushFromScreen;
        }

        @Override
        public final int hashCode() {
            return (url.hashCode() * 31) + pushFromScreen.hashCode();
        }

        @Override
        public final String toString() {
            return "PushInTime(url=" + url + ", pushFromScreen=" + pushFromScreen + ")";
        }
    }

    public WebAction(String name, int priority, Pair[] params, int flags) {
        // Bit 2 of the flags marks the action enabled; bit 4 replaces the given priority with 2.
        boolean enabled = (flags & 2) != 0;
        // Examples: flags 6 with priority 0 give enabled true and priority 2; flags 2 with
        // priority 3 keep 3; flags 4 give enabled false and priority 2.
        int resolvedPriority = (flags & 4) != 0 ? 2 : priority;
        this.name = name;
        this.enabled = enabled;
        this.priority = resolvedPriority;
        this.params = params;
    }
}
