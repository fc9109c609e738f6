/*
 * Single-method callback contract: implementations do their work in execute().
 */
package app.loading;

public interface Task {
    void execute();
}
