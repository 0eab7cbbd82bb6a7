package unnamed;

/**
 *              绑定命令
 */
public class BindingCommand<T> {
    private Action action;//执行方法
    private ValueCallback2<T> consumer;
    private Callable2<Boolean> canExecuteSupplier;

    public BindingCommand(Action event) {
        this.action = event;
    }

    public BindingCommand(ValueCallback2<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(Action execute, Callable2<Boolean> canExecuteSupplier) {
        this.action = execute;
        this.canExecuteSupplier = canExecuteSupplier;
    }

    public BindingCommand(ValueCallback2<T> consumer, Callable2<Boolean> canExecuteSupplier) {
        this.consumer = consumer;
        this.canExecuteSupplier = canExecuteSupplier;
    }


    /**
     * With no supplier a command can always execute. Otherwise the supplier is asked on every
     * execute call.
     */
    private boolean canExecute0() {
        if (canExecuteSupplier == null) {
            return true;
        }
        return canExecuteSupplier.call();
    }


    /**
     * Does nothing for commands built with a consumer instead of an Action.
     */
    public void execute() {
        if (action != null && canExecute0()) {
            action.call();
        }
    }

    /**
     * Does nothing for commands built with an Action instead of a consumer.
     */
    public void execute(T value) {
        if (consumer != null && canExecute0()) {
            consumer.call(value);
        }
    }
}
