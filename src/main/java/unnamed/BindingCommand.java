/*
 * Command wrapper for data binding that runs either a no-argument action or a consumer that takes
 * a value, with an optional supplier deciding whether it may run. Each constructor fills exactly
 * one of action or consumer. The matching execute overload checks the guard before calling it, so
 * a command built for one overload ignores calls to the other.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.command.BindingFunction;

/**
 *              绑定命令
 */
public class BindingCommand<T> {
    private BindingAction action;//执行方法
    private BindingConsumer<T> consumer;
    private BindingFunction<Boolean> canExecuteSupplier;

    public BindingCommand(BindingAction event) {
        this.action = event;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecuteSupplier) {
        this.action = execute;
        this.canExecuteSupplier = canExecuteSupplier;
    }

    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecuteSupplier) {
        this.consumer = consumer;
        this.canExecuteSupplier = canExecuteSupplier;
    }


    /**
     * With no supplier the command can always run. Otherwise the supplier is asked again on every
     * execute call, so its answer can change between calls.
     */
    private boolean canExecute0() {
        if (canExecuteSupplier == null) {
            return true;
        }
        return canExecuteSupplier.call();
    }


    /**
     * Does nothing for commands built with a consumer instead of an BindingAction.
     */
    public void execute() {
        if (action != null && canExecute0()) {
            action.call();
        }
    }

    /**
     * Does nothing for commands built with an BindingAction instead of a consumer.
     */
    public void execute(T value) {
        if (consumer != null && canExecute0()) {
            consumer.call(value);
        }
    }
}
