/*
 * Marks the task service as an Android binder interface, adding nothing beyond IInterface.
 */
package app.task;

import android.os.IInterface;

public interface TaskService extends IInterface {
}
