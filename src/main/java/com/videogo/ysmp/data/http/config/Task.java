/*
 * Base for config work run as a Runnable. run calls the subclass's handleTask, passes any
 * exception to ExceptionHandler, and then reports completion to the TaskManager given through
 * setTaskManager. Equality, hash and text all come from getId alone.
 */
package com.videogo.ysmp.data.http.config;

import com.videogo.ysmp.core.ExceptionHandler;
import com.videogo.ysmp.data.TaskManager;
import com.videogo.ysmp.data.http.Callback;

import java.util.List;

/**
 * A config download run by TaskManager; two tasks with the same id are the same work (merged).
 */
public abstract class Task implements Runnable {
    public List<Callback> callbacks;
    private TaskManager taskManager;

    public abstract String getId();

    abstract void handleTask();

    public void setTaskManager(TaskManager taskManager) {
        this.taskManager = taskManager;
    }

    @Override
    public void run() {
        try {
            handleTask();
        } catch (Exception e) {
            ExceptionHandler.handleException(e);
        } finally {
            if (taskManager != null) {
                taskManager.notifyTaskComplete(this);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Task && getId().equals(((Task) o).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + getId() + "}";
    }
}
