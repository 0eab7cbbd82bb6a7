// Stand-in for MVVMHabit's BindingFunction: supplies a value, such as whether a command may run.
package me.goldze.mvvmhabit.binding.command;

public interface BindingFunction<T> {
    T call();
}
