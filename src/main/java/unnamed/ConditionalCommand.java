/*
 * Wraps either a no-argument BindingFunction or a one-argument RxJava Function, optionally guarded
 * by a Boolean condition that is checked again on every call. Each execute overload runs only its
 * own kind of action. It returns null when that action was not supplied or the condition is false.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingFunction;

import io.reactivex.functions.Function;

import io.reactivex.exceptions.Exceptions;

public class ConditionalCommand<T, R> {
    private Function<T, R> function;
    private BindingFunction<R> callable;
    private BindingFunction<Boolean> enabledCondition;

    /**
     * 接受一个泛型的参数，并返回R的结果
     */
    public ConditionalCommand(Function<T, R> func){
        this.function = func;
    }

    /**
     * 接受一个执行条件，并返回R的结果
     */
    public ConditionalCommand(Function<T, R> func, BindingFunction<Boolean> enabledCondition) {
        this.function = func;
        this.enabledCondition = enabledCondition;
    }

    public ConditionalCommand(BindingFunction<R> callable) {
        this.callable = callable;
    }

    public ConditionalCommand(BindingFunction<R> callable, BindingFunction<Boolean> enabledCondition) {
        this.callable = callable;
        this.enabledCondition = enabledCondition;
    }

    /**
     * A missing condition means always enabled; a condition that returns a null Boolean throws
     * NullPointerException when unboxed here.
     */
    private boolean canExecute() {
        if (this.enabledCondition == null) {
            return true;
        }

        return this.enabledCondition.call();
    }

    /**
     * 执行无参数的函数
     */
    public R execute() {
        if (callable != null && canExecute()) {
            return callable.call();
        }
        return null;
    }

    /**
     * Exceptions thrown by the Function propagate to the caller; a command built only with a
     * callable always returns null from this overload.
     */
    public R execute(T t) throws Exception {
        if (function != null && canExecute()) {
            return function.apply(t);
        }
        return null;
    }
}
