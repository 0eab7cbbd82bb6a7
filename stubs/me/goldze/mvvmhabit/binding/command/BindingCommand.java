// Stand-in for MVVMHabit's BindingCommand: wraps an action or a consumer that a binding adapter runs.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;
    private BindingFunction<Boolean> canExecute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute) {
        this.execute = execute;
        this.canExecute = canExecute;
    }

    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecute) {
        this.consumer = consumer;
        this.canExecute = canExecute;
    }

    private boolean canExecute() {
        return canExecute == null || canExecute.call();
    }

    /** Runs the action; a command built with a consumer does nothing here. */
    public void execute() {
        if (execute != null && canExecute()) {
            execute.call();
        }
    }

    /** Passes the value to the consumer; a command built with an action does nothing here. */
    public void execute(T parameter) {
        if (consumer != null && canExecute()) {
            consumer.call(parameter);
        }
    }
}
