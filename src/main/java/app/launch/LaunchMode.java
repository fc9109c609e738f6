/*
 * Enumerates launch modes, each carrying a path string decoded once when the enum is initialised.
 */
package app.launch;

import strings.StringResources.Decoder;

public enum LaunchMode {
    SPLASH(Decoder.decode("udxbfl")),
    PLUG(Decoder.decode("rzgh")),
    WEB(Decoder.decode("ysn"));

    public final String path;
    LaunchMode(String path) {
        this.path = path;
    }
}
