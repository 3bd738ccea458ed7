/*
 * Base node for a chain of startup steps. start runs execute and, when auto-proceed is on, starts
 * the next node. Steps that wait for a dialog or the network turn auto-proceed off and call
 * proceed themselves.
 */
package com.ys7.enterprise.init;

abstract public class AbsAction implements Action {

    private Action next;

    //是否自动执行下一环节的操作
    private boolean autoProceed =true;

    @Override
    public Action setNext(Action next) {
        this.next = next;
        return this;
    }

    @Override
    public Action start() {
        execute();
        if (autoProceed) {
            proceed();
        }
        return this;
    }

    @Override
    public void proceed() {
        if (next != null) {
            next.start();
        }
    }

    protected Action setAutoProceed(boolean autoProceed) {
        this.autoProceed = autoProceed;
        return this;
    }

    @Override
    public abstract void execute();
}
