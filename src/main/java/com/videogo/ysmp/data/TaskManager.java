/*
 * Runs Task objects on a fixed pool of three threads. A deque holds waiting tasks and a map holds
 * running tasks keyed by id. appendTask queues at the tail and insertTask at the head. Both drop
 * or merge duplicates, and insertTask attaches its callback to the existing task. Each postRun
 * starts at most one queued task while a slot is free. Each task receives this manager and must
 * call notifyTaskComplete when it finishes, which frees its slot and starts the next task.
 */
package com.videogo.ysmp.data;

import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.config.Task;
import com.videogo.ysmp.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskManager {
    private ConcurrentLinkedDeque<Task> taskQueue = new ConcurrentLinkedDeque<>();
    private ConcurrentHashMap<String, Task> processingTasks = new ConcurrentHashMap<>();
    private int THREAD_NUM = 3;
    /**
     * Counts free slots; it is changed only inside synchronized methods.
     */
    private int idleThreadNum = THREAD_NUM;
    private ExecutorService executors = Executors.newFixedThreadPool(THREAD_NUM);

    private boolean handleTaskInProcess(Task task, Callback callback) {
        // Running tasks are matched by id. A match takes the extra callback, so the running task
        // carries it as well.
        Task runningTask = processingTasks.get(task.getId());
        if (runningTask != null) {
            if (callback != null) {
                if (runningTask.callbacks == null) {
                    runningTask.callbacks = new ArrayList<>();
                }
                runningTask.callbacks.add(callback);
            }
            LogUtil.e("执行中Task已存在，合并Task" + task.getId());
            return true;
        }
        return false;
    }

    /**
     * Called only from synchronized methods. It starts a single task, and each completion starts
     * the next, so at most three run at once.
     */
    private void postRun() {
        if (idleThreadNum > 0) {
            // Taking the head lets tasks placed by insertTask run before appended ones.
            Task task = taskQueue.pollFirst();
            if (task != null) {
                idleThreadNum--;
                processingTasks.put(task.getId(), task);
                task.setTaskManager(this);
                LogUtil.i(TaskManager.class.getName(), "开始执行Task" + task);
                executors.submit(task);
                LogUtil.e("开始执行" + task.getId());
            }
        }
    }


    /**
     * 加入异步任务
     */
    public synchronized void appendTask(Task task) {
        if (handleTaskInProcess(task, null)) {
            return;
        }
        boolean contain = false;
        Iterator i = taskQueue.iterator();
        while (i.hasNext()) {
            Task next = (Task) i.next();
            // Queued duplicates are found with equals, while running ones are found by id.
            if (next.equals(task)) {
                contain = true;
                break;
            }
        }
        if (!contain) {
            taskQueue.add(task);
            postRun();
        }
    }

    /**
     * 插队异步任务
     */
    public synchronized void insertTask(Task task, Callback callback) {
        LogUtil.e("插入Task" + task.getId());
        if (handleTaskInProcess(task, callback)) {
            return;
        }
        Task queueTask = null;
        Iterator i = taskQueue.iterator();
        while (i.hasNext()) {
            Task next = (Task) i.next();
            if (next.equals(task)) {
                queueTask = next;
                if (callback != null) {
                    if (queueTask.callbacks == null) {
                        queueTask.callbacks = Collections.synchronizedList(new ArrayList<>());
                    }
                    queueTask.callbacks.add(callback);
                }
                LogUtil.e("队列中Task已存在，合并Task" + task.getId());
                break;
            }
        }
        // An existing queued task is moved to the head instead of being added again, so the queue
        // never holds it twice.
        if (queueTask == null) {
            taskQueue.addFirst(task);
        } else {
            taskQueue.remove(queueTask);
            taskQueue.addFirst(queueTask);
        }
        postRun();
    }

    public synchronized void notifyTaskComplete(Task task) {
        LogUtil.i(TaskManager.class.getName(), "结束执行Task" + task);
        processingTasks.remove(task.getId());
        // Example: with all three slots busy, idleThreadNum is 0; one completion raises it to 1,
        // postRun starts the head task and it drops back to 0. A task that never calls this keeps
        // its slot taken for good.
        idleThreadNum++;
        postRun();
    }
}
