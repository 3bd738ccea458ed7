/*
 * Contract for one node in a linked chain of startup steps.
 */
package com.ys7.enterprise.init;

public interface Action {

    /**
     * 设置下一节点操作
     */
    Action setNext(Action next);

    /**
     * 执行下一节点操作
     */
    void proceed();

    /**
     * 当前节点需要做的操作
     */
    void execute();

    /**
     * 启动流程
     */
    Action start();
}
