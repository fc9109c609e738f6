package app.launch;

import strings.StringResources;

/**
 * Each mode carries a path string, decoded once when the enum initializes.
 */
public enum LaunchMode {
    SPLASH(StringResources.get("udxbfl")),
    PLUG(StringResources.get("rzgh")),
    WEB(StringResources.get("ysn"));

    public final String path;
    LaunchMode(String path) {
        this.path = path;
    }
}
