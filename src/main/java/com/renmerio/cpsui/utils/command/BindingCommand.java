/*
 * Wraps a callback so that it runs only while an optional guard returns true. Each constructor
 * stores either a no-argument action or a one-argument consumer, never both. So only the matching
 * execute overload does anything, and the other returns silently. When no guard is given,
 * execution is always allowed.
 */
package com.renmerio.cpsui.utils.command;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingFunction<Boolean> canExecute0;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute) {
        this.execute = execute;
        this.canExecute0 = canExecute;
    }

    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecute) {
        this.consumer = consumer;
        this.canExecute0 = canExecute;
    }


    public void execute() {
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }


    public void execute(T parameter) {
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }

    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        return canExecute0.call();
    }


}
