/*
 * Declares a callback with an action to run and a skip check.
 */
package app.task;

public interface TaskCallback {

    void execute();

    boolean shouldSkip();
}
